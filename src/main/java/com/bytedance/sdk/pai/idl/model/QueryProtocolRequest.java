/*
 * Carries the protocol types as a single String under "protocol_types" rather than as a list, so
 * Gson writes them as one JSON string.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class QueryProtocolRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("protocol_types")
    public String protocolTypes;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
