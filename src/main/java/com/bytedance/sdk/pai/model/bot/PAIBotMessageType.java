/*
 * Lists the kinds of bot chat messages; Gson maps each constant to and from its JSON text through
 * @SerializedName.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a bot chat message.
 */
public enum PAIBotMessageType {
    @SerializedName("question")
    USER_QUESTION("question"),
    @SerializedName("answer")
    ANSWER("answer"),
    @SerializedName("follow_up")
    FOLLOW_UP("follow_up"),
    @SerializedName("function_call")
    FUNCTION_CALL("function_call"),
    @SerializedName("tool_output")
    TOOL_OUTPUT("tool_output"),
    @SerializedName("tool_response")
    TOOL_RESPONSE("tool_response"),
    @SerializedName("verbose")
    VERBOSE("verbose"),
    @SerializedName("unknown")
    UNKNOWN("unknown");

    /**
     * Holds the same text as the annotation, so getValue gives the wire name without going through
     * Gson.
     */
    private final String value;

    PAIBotMessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
