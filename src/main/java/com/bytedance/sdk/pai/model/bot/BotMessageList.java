/*
 * Immutable page of messages. The constructor turns a missing list into an empty one and missing
 * cursors into empty strings, so the getters never return null; a passed list is kept by
 * reference, not copied.
 */
package com.bytedance.sdk.pai.model.bot;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of messages and its cursors.
 */
public class BotMessageList {
    private final List<PAIBotMessage> messageList;
    private final String firstId;
    private final String lastId;
    private final boolean more;

    public BotMessageList(List<PAIBotMessage> messageList, String firstId, String lastId, boolean more) {
        this.messageList = messageList == null ? new ArrayList<PAIBotMessage>() : messageList;
        this.firstId = firstId == null ? "" : firstId;
        this.lastId = lastId == null ? "" : lastId;
        this.more = more;
    }

    public List<PAIBotMessage> getMessageList() {
        return messageList;
    }

    public String getFirstId() {
        return firstId;
    }

    public String getLastId() {
        return lastId;
    }

    public boolean isHasMore() {
        return more;
    }
}
