/*
 * Gson-mapped request model with one field, the protocol ids held as a single string under the
 * JSON key protocol_ids rather than as a list.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class SignProtocolRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("protocol_ids")
    public java.lang.String protocolIds;

}
