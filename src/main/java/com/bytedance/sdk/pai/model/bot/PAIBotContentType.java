/*
 * Maps the wire strings for message content types to constants, with UNKNOWN as the fallback for
 * unrecognized input.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public enum PAIBotContentType {
    @SerializedName("unknown")
    UNKNOWN("unknown"),

    @SerializedName("text")
    TEXT("text"),

    @SerializedName("object_string")
    OBJECT_STRING("object_string"),

    @SerializedName("card")
    CARD("card"),

    @SerializedName("audio")
    AUDIO("audio");

    private final String value;

    PAIBotContentType(String value) {
        this.value = value;
    }

    /**
     * Does an exact, case-sensitive linear match on value. For example, "object_string" gives
     * OBJECT_STRING, while "card " with a trailing space, or null, gives UNKNOWN.
     */
    public static PAIBotContentType fromString(String value) {
        for (PAIBotContentType type : PAIBotContentType.values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
