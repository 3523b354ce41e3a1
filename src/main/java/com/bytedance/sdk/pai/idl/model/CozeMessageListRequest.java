package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Form of agent/message_list.
 */
@RpcKeep
public class CozeMessageListRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("conversation_id")
    public java.lang.String conversationId;
    public java.lang.String order;
    @c("chat_id")
    public java.lang.String chatId;
    @c("before_id")
    public java.lang.String beforeId;
    @c("after_id")
    public java.lang.String afterId;
    public java.lang.Integer limit;

}
