/*
 * Asks for a conversation's messages with an optional chat filter, order, cursor ids and page
 * size.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * Form of agent/message_list.
 */
@RpcKeep
public class CozeMessageListRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("conversation_id")
    public java.lang.String conversationId;
    public java.lang.String order;
    @SerializedName("chat_id")
    public java.lang.String chatId;
    /**
     * Cursor ids under snake_case names.
     */
    @SerializedName("before_id")
    public java.lang.String beforeId;
    @SerializedName("after_id")
    public java.lang.String afterId;
    /**
     * Boxed Integer, so limit can be left null, unlike a primitive that would always carry a
     * number.
     */
    public java.lang.Integer limit;

}
