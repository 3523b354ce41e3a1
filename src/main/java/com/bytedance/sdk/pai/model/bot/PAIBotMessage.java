package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * One message of a bot chat (as in the chat stream and the message list).
 */
public class PAIBotMessage {
    @c("id")
    private String id;
    @c("conversation_id")
    private String conversationId;
    @c("bot_id")
    private String botId;
    @c("chat_id")
    private String chatId;
    @c("role")
    private PAIBotRole role;
    @c("type")
    private PAIBotMessageType type;
    @c("content")
    private String content;
    @c("content_type")
    private PAIBotContentType contentType;
    @c("created_at")
    private Long createdAt;
    private transient BotMessageStatus status;

    public String getId() {
        return id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getBotId() {
        return botId;
    }

    public String getChatId() {
        return chatId;
    }

    public PAIBotRole getRole() {
        return role;
    }

    public PAIBotMessageType getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public PAIBotContentType getContentType() {
        return contentType;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public BotMessageStatus getStatus() {
        return status;
    }

    public void setStatus(BotMessageStatus status) {
        this.status = status;
    }

    public void appendContent(String more) {
        content = content == null ? more : content + (more == null ? "" : more);
    }
}
