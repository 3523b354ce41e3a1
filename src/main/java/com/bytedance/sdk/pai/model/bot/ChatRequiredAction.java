package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * type is a free-form String, not an enum. submitToolOutputs may be null.
 */
public class ChatRequiredAction {

    @c("type")
    private String type;

    @c("submit_tool_outputs")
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
