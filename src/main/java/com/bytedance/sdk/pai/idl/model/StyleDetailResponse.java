/*
 * Response envelope whose data field holds a single Style, while ret, msg, debug, request_id,
 * sub_ret and extra follow the snake_case layout of the other responses.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class StyleDetailResponse implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public long ret;
    public java.lang.String msg;
    public java.lang.String debug;
    @SerializedName("request_id")
    public java.lang.String requestId;
    @SerializedName("sub_ret")
    public java.lang.String subRet;
    /**
     * Null when the reply has no data key.
     */
    public Style data;
    public Extra extra;

}
