/*
 * Models one chat message in both directions: Gson fills the annotated fields from server JSON,
 * while the static factories and the Builder make outgoing messages. The factories fill only role,
 * type, content type and content, and leave the ids and the creation time null. status is local
 * state set through setStatus, and appendContent grows the message text in place.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;
import com.bytedance.sdk.pai.utils.JsonUtils;

import java.util.List;

/**
 * One message of a bot chat (as in the chat stream and the message list).
 */
public class PAIBotMessage {
    @SerializedName("id")
    private String id;
    @SerializedName("conversation_id")
    private String conversationId;
    @SerializedName("bot_id")
    private String botId;
    @SerializedName("chat_id")
    private String chatId;
    @SerializedName("role")
    private PAIBotRole role;
    @SerializedName("type")
    private PAIBotMessageType type;
    @SerializedName("content")
    private String content;
    @SerializedName("content_type")
    private PAIBotContentType contentType;
    /**
     * Boxed, so a missing created_at stays null instead of reading as 0.
     */
    @SerializedName("created_at")
    private Long createdAt;
    /**
     * transient, so Gson neither writes nor reads it; it exists only on the device.
     */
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

    /** A user question in plain text, as sent in additional_messages. */
    public static PAIBotMessage buildUserQuestionText(String text) {
        PAIBotMessage message = new PAIBotMessage();
        message.role = PAIBotRole.USER;
        message.type = PAIBotMessageType.USER_QUESTION;
        message.contentType = PAIBotContentType.TEXT;
        message.content = text;
        return message;
    }

    /** A user question made of parts (images, then the text), sent as object_string JSON. */
    public static PAIBotMessage buildUserQuestionObjects(List<MessageObjectString> parts) {
        // Serializes the parts into one JSON string and uses it as the content, then switches the
        // content type from TEXT to OBJECT_STRING; role and type stay those of a user question.
        PAIBotMessage message = buildUserQuestionText(JsonUtils.toJson(parts));
        message.contentType = PAIBotContentType.OBJECT_STRING;
        return message;
    }

    /** An assistant answer in plain text, e.g. the bot's prologue. */
    public static PAIBotMessage buildAssistantAnswer(String text) {
        return new Builder().role(PAIBotRole.ASSISTANT).type(PAIBotMessageType.ANSWER)
                .contentType(PAIBotContentType.TEXT).content(text).build();
    }

    public static class Builder {
        /**
         * build returns this same instance every time, so setters called after build change a
         * message that was already handed out.
         */
        private final PAIBotMessage message = new PAIBotMessage();

        public Builder role(PAIBotRole role) {
            message.role = role;
            return this;
        }

        public Builder type(PAIBotMessageType type) {
            message.type = type;
            return this;
        }

        public Builder contentType(PAIBotContentType contentType) {
            message.contentType = contentType;
            return this;
        }

        public Builder content(String content) {
            message.content = content;
            return this;
        }

        public PAIBotMessage build() {
            return message;
        }
    }

    /**
     * A null start takes the new text as it is, and a null addition adds nothing; for example,
     * null then "He" gives "He", then "llo" gives "Hello", and "Hello" plus null stays "Hello".
     */
    public void appendContent(String more) {
        content = content == null ? more : content + (more == null ? "" : more);
    }
}
