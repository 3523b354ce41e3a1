/*
 * Carries the reply to a voice upload: a Ret code, an optional SubRet, message and debug text, a
 * request id, extra data and the VoiceUploadData payload.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.SerializeFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class VoiceUploadResponse implements Serializable {
    private static final long serialVersionUID = 0L;
    public VoiceUploadData data;
    @SerializedName("Debug")
    public String debug;
    @SerializedName("Extra")
    public Extra extra;
    @SerializedName("Msg")
    public String msg;
    @SerializedName("Ret")
    public long ret;
    @SerializedName("RequestId")
    public String requestId;
    @SerializedName("SubRet")
    public String subRet;
    private static Class fieldTypeClassRef = SerializeFieldType.class;

}
