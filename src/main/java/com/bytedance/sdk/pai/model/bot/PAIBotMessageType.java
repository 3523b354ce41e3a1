package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Kind of a bot chat message.
 */
public enum PAIBotMessageType {
    @c("question")
    USER_QUESTION("question"),
    @c("answer")
    ANSWER("answer"),
    @c("follow_up")
    FOLLOW_UP("follow_up"),
    @c("function_call")
    FUNCTION_CALL("function_call"),
    @c("tool_output")
    TOOL_OUTPUT("tool_output"),
    @c("tool_response")
    TOOL_RESPONSE("tool_response"),
    @c("verbose")
    VERBOSE("verbose"),
    @c("unknown")
    UNKNOWN("unknown");

    private final String value;

    PAIBotMessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
