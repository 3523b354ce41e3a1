package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Keys are capitalized as in SpApiDocTemplateResp, except data, which has no annotation and stays
 * null when unset.
 */
@RpcKeep
public class VoiceStatusResponse implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("Ret")
    public long ret;
    @c("Msg")
    public String msg;
    @c("RequestId")
    public String requestId;
    @c("Debug")
    public String debug;
    @c("SubRet")
    public String subRet;
    @c("Extra")
    public Extra extra;
    public VoiceStatusData data;

}
