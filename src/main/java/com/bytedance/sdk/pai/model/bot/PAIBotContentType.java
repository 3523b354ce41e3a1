package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

public enum PAIBotContentType {
    @c("unknown")
    UNKNOWN("unknown"),

    @c("text")
    TEXT("text"),

    @c("object_string")
    OBJECT_STRING("object_string"),

    @c("card")
    CARD("card"),

    @c("audio")
    AUDIO("audio");

    private final String value;

    PAIBotContentType(String value) {
        this.value = value;
    }

    /**
     * Case-sensitive exact match. Null or unmatched input returns UNKNOWN instead of throwing.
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
