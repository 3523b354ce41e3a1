package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

public enum MessageObjectStringType {
    @c("unknown")
    UNKNOWN("unknown"),

    @c("text")
    TEXT("text"),

    @c("file")
    FILE("file"),

    @c("image")
    IMAGE("image"),

    @c("audio")
    AUDIO("audio");

    private final String value;

    MessageObjectStringType(String value) {
        this.value = value;
    }

    /**
     * Match is exact and case-sensitive, so "TEXT" gives UNKNOWN. Null also gives UNKNOWN, because
     * equals(null) is false.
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
