package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Same fields as the other response envelopes, but every key annotation is capitalized, such as
 * Ret and RequestId, instead of snake_case.
 */
@RpcKeep
public class SpApiDocTemplateResp implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("Ret")
    public long ret;
    @c("Msg")
    public java.lang.String msg;
    @c("RequestId")
    public java.lang.String requestId;
    @c("Debug")
    public java.lang.String debug;
    @c("SubRet")
    public java.lang.String subRet;
    @c("Extra")
    public Extra extra;

}
