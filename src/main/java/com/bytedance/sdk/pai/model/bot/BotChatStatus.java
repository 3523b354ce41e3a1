/*
 * Enum of chat states that Gson maps from and to the @SerializedName strings; getValue returns the
 * same wire string, and CANCELLED maps to "canceled".
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

/**
 * State of a bot chat as the server reports it.
 */
public enum BotChatStatus {
    @SerializedName("created")
    CREATED("created"),
    @SerializedName("in_progress")
    IN_PROGRESS("in_progress"),
    @SerializedName("completed")
    COMPLETED("completed"),
    @SerializedName("failed")
    FAILED("failed"),
    @SerializedName("requires_action")
    REQUIRES_ACTION("requires_action"),
    @SerializedName("canceled")
    CANCELLED("canceled");

    private final String value;

    BotChatStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
