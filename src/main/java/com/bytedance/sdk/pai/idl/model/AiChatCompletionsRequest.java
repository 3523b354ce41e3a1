package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Form of chat/completions: messages as JSON, the call's params, unlock fields.
 */
@RpcKeep
public class AiChatCompletionsRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.lang.String messages;
    public java.lang.String params;
    @c("unlock_type")
    public java.lang.String unlockType;
    @c("order_id")
    public java.lang.String orderId;

}
