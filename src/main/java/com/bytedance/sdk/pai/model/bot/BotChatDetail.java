/*
 * Gson-mapped state of a single bot chat. It holds its ids, lifecycle timestamps, status, last
 * error, any action it needs from the caller, free-form metadata and token usage. The nested types
 * BotChatError, ChatRequiredAction and PAIBotUsage are read through the matching getters.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BotChatDetail {

    /**
     * The timestamps are boxed Integer values, so an absent key gives null rather than 0, and
     * callers must check for null before unboxing.
     */
    @SerializedName("created_at")
    private Integer createdAt;

    /**
     * The JSON key "id" maps onto chatId, so the getter and setter names differ from the wire
     * name.
     */
    @SerializedName("id")
    private String chatId;

    @SerializedName("conversation_id")
    private String conversationId;

    @SerializedName("bot_id")
    private String botId;

    @SerializedName("last_error")
    private BotChatError lastError;

    @SerializedName("status")
    private BotChatStatus status;

    /**
     * Is null unless the reply includes "required_action"; when present, it carries the tool calls
     * that the caller has to answer.
     */
    @SerializedName("required_action")
    private ChatRequiredAction requiredAction;

    @SerializedName("completed_at")
    private Integer completedAt;

    @SerializedName("failed_at")
    private Integer failedAt;

    /**
     * Stays null when the key is absent; when present, Gson fills it as a map of strings to
     * strings.
     */
    @SerializedName("meta_data")
    private Map<String, String> metaData;

    @SerializedName("usage")
    private PAIBotUsage usage;

    public Integer getCreatedAt() {
        return createdAt;
    }

    public String getChatId() {
        return chatId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getBotId() {
        return botId;
    }

    public BotChatError getLastError() {
        return lastError;
    }

    public BotChatStatus getStatus() {
        return status;
    }

    public ChatRequiredAction getRequiredAction() {
        return requiredAction;
    }

    public Integer getCompletedAt() {
        return completedAt;
    }

    public Integer getFailedAt() {
        return failedAt;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public PAIBotUsage getUsage() {
        return usage;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setBotId(String botId) {
        this.botId = botId;
    }

    public void setLastError(BotChatError lastError) {
        this.lastError = lastError;
    }

    public void setStatus(BotChatStatus status) {
        this.status = status;
    }

    public void setRequiredAction(ChatRequiredAction requiredAction) {
        this.requiredAction = requiredAction;
    }

    public void setCompletedAt(Integer completedAt) {
        this.completedAt = completedAt;
    }

    public void setFailedAt(Integer failedAt) {
        this.failedAt = failedAt;
    }

    public void setMetaData(Map<String, String> metaData) {
        this.metaData = metaData;
    }

    public void setUsage(PAIBotUsage usage) {
        this.usage = usage;
    }
}
