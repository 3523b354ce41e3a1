package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * State of a bot chat as the server reports it.
 */
public enum BotChatStatus {
    @c("created")
    CREATED("created"),
    @c("in_progress")
    IN_PROGRESS("in_progress"),
    @c("completed")
    COMPLETED("completed"),
    @c("failed")
    FAILED("failed"),
    @c("requires_action")
    REQUIRES_ACTION("requires_action"),
    @c("canceled")
    CANCELLED("canceled");

    private final String value;

    BotChatStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
