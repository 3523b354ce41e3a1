/*
 * Snake_case response envelope whose data field wraps a VoiceStyleListData page, with the other
 * fields matching the other snake_case responses.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class VoiceStyleListResponse implements java.io.Serializable {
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
    public VoiceStyleListData data;
    public Extra extra;

}
