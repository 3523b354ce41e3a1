/*
 * Immutable bot chat request built by its Builder. The builder defaults stream and autoSaveHistory
 * to true and collects messages into its own list. The built config turns a missing conversationId
 * into an empty string and keeps the maps by reference. getMessageString serialises the messages
 * through JsonUtils on every call.
 */
package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.pai.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A bot chat request: bot, conversation (empty for a new one), new messages and options.
 */
public class PAIBotChatConfig {
    private final String botId;
    private final String conversationId;
    private final boolean stream;
    private final boolean autoSaveHistory;
    private final List<PAIBotMessage> messages;
    private final Map<String, String> customVariables;
    private final Map<String, String> metaData;
    private final Map<String, String> extra;

    private PAIBotChatConfig(Builder builder) {
        this.botId = builder.botId;
        // Example: conversationId(null), or never calling it, gives "" from getConversationId().
        this.conversationId = builder.conversationId == null ? "" : builder.conversationId;
        this.stream = builder.stream;
        this.autoSaveHistory = builder.autoSaveHistory;
        // Same list object as the builder's, so calling messages() on that builder after build()
        // also changes this config.
        this.messages = builder.messages;
        this.customVariables = builder.customVariables;
        this.metaData = builder.metaData;
        this.extra = builder.extra;
    }

    public String getBotId() {
        return botId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean getStream() {
        return stream;
    }

    public boolean getAutoSaveHistory() {
        return autoSaveHistory;
    }

    public List<PAIBotMessage> getMessages() {
        return messages;
    }

    /**
     * The new messages as a JSON array.
     */
    public String getMessageString() {
        // Recomputed from the current list on every call; nothing is cached.
        return JsonUtils.toJson(messages);
    }

    public Map<String, String> getCustomVariables() {
        return customVariables;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public static class Builder {
        private String botId;
        private String conversationId;
        /**
         * These defaults hold only while the matching setter is never called.
         */
        private boolean stream = true;
        private boolean autoSaveHistory = true;
        private final List<PAIBotMessage> messages = new ArrayList<>();
        private Map<String, String> customVariables;
        private Map<String, String> metaData;
        private Map<String, String> extra;

        public Builder botId(String botId) {
            this.botId = botId;
            return this;
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder stream(Boolean stream) {
            // A null argument counts as false, not as "keep the default": stream(null) turns
            // streaming off although the builder starts with true.
            this.stream = stream != null && stream;
            return this;
        }

        public Builder autoSaveHistory(Boolean autoSaveHistory) {
            // Same rule: autoSaveHistory(null) sets false.
            this.autoSaveHistory = autoSaveHistory != null && autoSaveHistory;
            return this;
        }

        public Builder messages(List<PAIBotMessage> messages) {
            // Replaces the collected messages; null leaves the list empty, and the caller's list
            // is copied element by element.
            this.messages.clear();
            if (messages != null) this.messages.addAll(messages);
            return this;
        }

        public Builder customVariables(Map<String, String> customVariables) {
            this.customVariables = customVariables;
            return this;
        }

        public Builder metaData(Map<String, String> metaData) {
            this.metaData = metaData;
            return this;
        }

        public Builder extra(Map<String, String> extra) {
            this.extra = extra;
            return this;
        }

        public PAIBotChatConfig build() {
            return new PAIBotChatConfig(this);
        }
    }
}
