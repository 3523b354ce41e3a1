/*
 * Streaming message states mapped to lowercase wire strings. Each constant's @SerializedName
 * matches the string kept in value.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public enum BotMessageStatus {
    @SerializedName("delta")
    DELTA("delta"),

    @SerializedName("completed")
    COMPLETED("completed"),

    @SerializedName("unknown")
    UNKNOWN("unknown");

    /**
     * Holds the same string as the annotation, so getValue gives the wire form without going
     * through Gson.
     */
    private final String value;

    BotMessageStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
