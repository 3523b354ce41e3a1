/*
 * Sends a chat completion form in which messages and params are JSON strings, not objects.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * Form of chat/completions: messages as JSON, the call's params, unlock fields.
 */
@RpcKeep
public class AiChatCompletionsRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    /**
     * Serialize the message list to JSON text first; the body nests it as one string.
     */
    public java.lang.String messages;
    public java.lang.String params;
    /**
     * unlockType and orderId go out under snake_case names and stay null unless set.
     */
    @SerializedName("unlock_type")
    public java.lang.String unlockType;
    @SerializedName("order_id")
    public java.lang.String orderId;

}
