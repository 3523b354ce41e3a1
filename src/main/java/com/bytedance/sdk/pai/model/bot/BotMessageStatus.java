package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Unlike the sibling enums, this one has no fromString. Each value string equals the lowercase
 * constant name.
 */
public enum BotMessageStatus {
    @c("delta")
    DELTA("delta"),

    @c("completed")
    COMPLETED("completed"),

    @c("unknown")
    UNKNOWN("unknown");

    private final String value;

    BotMessageStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
