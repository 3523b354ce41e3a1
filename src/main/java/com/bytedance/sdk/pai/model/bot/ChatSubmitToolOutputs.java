package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

import java.util.List;

/**
 * toolCalls is stored and returned by reference and may be null.
 */
public class ChatSubmitToolOutputs {
    @c("tool_calls")
    private List<ChatToolCall> toolCalls;

    public List<ChatToolCall> getToolCalls() {
        return toolCalls;
    }

    public void setToolCalls(List<ChatToolCall> toolCalls) {
        this.toolCalls = toolCalls;
    }
}
