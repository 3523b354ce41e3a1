/*
 * PascalCase response envelope (Ret, Msg, RequestId, Debug, SubRet, Extra) with the same layout as
 * SpApiDocTemplateResp, plus a VoiceStatusData payload.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class VoiceStatusResponse implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("Ret")
    public long ret;
    @SerializedName("Msg")
    public String msg;
    @SerializedName("RequestId")
    public String requestId;
    @SerializedName("Debug")
    public String debug;
    @SerializedName("SubRet")
    public String subRet;
    @SerializedName("Extra")
    public Extra extra;
    public VoiceStatusData data;

}
