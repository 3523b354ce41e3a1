/*
 * Maps the wire strings for object-string item kinds to constants, in both directions, through
 * Gson annotations or fromString.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public enum MessageObjectStringType {
    @SerializedName("unknown")
    UNKNOWN("unknown"),

    @SerializedName("text")
    TEXT("text"),

    @SerializedName("file")
    FILE("file"),

    @SerializedName("image")
    IMAGE("image"),

    @SerializedName("audio")
    AUDIO("audio");

    private final String value;

    MessageObjectStringType(String value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order and compares each stored value with equals, so
     * matching is exact and case-sensitive. For example, "image" gives IMAGE, while "Image",
     * "video" or null all give UNKNOWN, because equals returns false for them.
     */
    public static MessageObjectStringType fromString(String value) {
        for (MessageObjectStringType type : MessageObjectStringType.values()) {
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
