/*
 * Maps chat roles to constants through Gson annotations or fromString.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public enum PAIBotRole {
    UNKNOWN("unknown"),

    @SerializedName("user")
    USER("user"),

    @SerializedName("assistant")
    ASSISTANT("assistant");

    private final String value;

    PAIBotRole(String value) {
        this.value = value;
    }

    /**
     * Returns the first constant whose value equals the input, and UNKNOWN for anything else,
     * including null.
     */
    public static PAIBotRole fromString(String value) {
        for (PAIBotRole role : PAIBotRole.values()) {
            if (role.getValue().equals(value)) {
                return role;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
