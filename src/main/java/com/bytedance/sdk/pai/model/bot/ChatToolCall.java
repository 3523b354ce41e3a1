/*
 * Single tool call requested by the bot, made of an id, a type string and a function holding a
 * name and arguments.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public class ChatToolCall {
    public static final String REPLY_MESSAGE = "reply_message";

    /**
     * The id that a ToolOutput built later has to echo back as its tool call id.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("function")
    private ChatToolCallFunction function;

    public ChatToolCallFunction getFunction() {
        return function;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setFunction(ChatToolCallFunction function) {
        this.function = function;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
