/*
 * Describes an action that a chat is waiting on, as a type string plus an optional payload of tool
 * calls.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public class ChatRequiredAction {

    @SerializedName("type")
    private String type;

    /**
     * Is null when the reply has no "submit_tool_outputs"; read getToolCalls on it to reach the
     * individual ChatToolCall entries.
     */
    @SerializedName("submit_tool_outputs")
    private ChatSubmitToolOutputs submitToolOutputs;

    public ChatSubmitToolOutputs getSubmitToolOutputs() {
        return submitToolOutputs;
    }

    public String getType() {
        return type;
    }

    public void setSubmitToolOutputs(ChatSubmitToolOutputs submitToolOutputs) {
        this.submitToolOutputs = submitToolOutputs;
    }

    public void setType(String type) {
        this.type = type;
    }
}
