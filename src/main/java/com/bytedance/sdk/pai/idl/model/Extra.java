/*
 * Holds the extra block that each response envelope here carries, mapping "ab_config" to abConfig.
 * serverTime has no annotation, so under Gson's default naming its JSON key is the field name
 * itself.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class Extra implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("ab_config")
    public String abConfig;

    public long serverTime;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
