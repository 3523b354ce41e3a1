/*
 * Identifies the chat to cancel by conversation and chat id, both snake_case on the wire.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * Form of agent/cancel_chat.
 */
@RpcKeep
public class CozeCancelChatRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    /**
     * Plain Strings; an unset id stays null.
     */
    @SerializedName("conversation_id")
    public java.lang.String conversationId;
    @SerializedName("chat_id")
    public java.lang.String chatId;

}
