/*
 * Holds the same envelope fields as the snake_case responses, but every key is PascalCase (Ret,
 * Msg, RequestId, Debug, SubRet, Extra). JSON written with snake_case keys would therefore fill
 * none of these fields.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class SpApiDocTemplateResp implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    /**
     * A primitive long, so an absent Ret reads as 0.
     */
    @SerializedName("Ret")
    public long ret;
    @SerializedName("Msg")
    public java.lang.String msg;
    @SerializedName("RequestId")
    public java.lang.String requestId;
    @SerializedName("Debug")
    public java.lang.String debug;
    @SerializedName("SubRet")
    public java.lang.String subRet;
    @SerializedName("Extra")
    public Extra extra;

}
