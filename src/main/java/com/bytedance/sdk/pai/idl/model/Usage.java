/*
 * Gson-mapped counts of prompt_tokens, completion_tokens and total_tokens plus a price, all
 * primitive longs that read as 0 when absent.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class Usage implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("prompt_tokens")
    public long promptTokens;
    @SerializedName("completion_tokens")
    public long completionTokens;
    @SerializedName("total_tokens")
    public long totalTokens;
    public long price;

}
