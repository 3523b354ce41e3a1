package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.SerializeFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.FieldName;

import java.io.Serializable;

@RpcKeep
public class VoiceUploadResponse implements Serializable {
    private static final long serialVersionUID = 0L;
    public VoiceUploadData data;
    @FieldName("Debug")
    public String debug;
    @FieldName("Extra")
    public Extra extra;
    @FieldName("Msg")
    public String msg;
    /**
     * Ret is a primitive long, so a response without it still reads as 0, indistinguishable from
     * an explicit 0.
     */
    @FieldName("Ret")
    public long ret;
    @FieldName("RequestId")
    public String requestId;
    @FieldName("SubRet")
    public String subRet;
    private static Class fieldTypeClassRef = SerializeFieldType.class;

}
