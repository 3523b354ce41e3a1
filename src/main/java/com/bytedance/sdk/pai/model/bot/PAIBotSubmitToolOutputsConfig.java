/*
 * Immutable target for submitting tool outputs, made only through its Builder: the conversation
 * id, the chat id and whether the reply streams.
 */
package com.bytedance.sdk.pai.model.bot;

/**
 * Where tool outputs go: the conversation and chat that asked for them.
 */
public class PAIBotSubmitToolOutputsConfig {
    private final String conversationId;
    private final String chatId;
    private final boolean stream;

    private PAIBotSubmitToolOutputsConfig(Builder builder) {
        this.conversationId = builder.conversationId;
        this.chatId = builder.chatId;
        this.stream = builder.stream;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getChatId() {
        return chatId;
    }

    public boolean getStream() {
        return stream;
    }

    public static class Builder {
        private String conversationId;
        private String chatId;
        /**
         * Streaming stays on unless stream(false) is called.
         */
        private boolean stream = true;

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder chatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        public Builder stream(boolean stream) {
            this.stream = stream;
            return this;
        }

        /**
         * Copies the current values into a new object, so one Builder can build several configs
         * and later changes never reach configs already built; the ids are not checked and may be
         * null.
         */
        public PAIBotSubmitToolOutputsConfig build() {
            return new PAIBotSubmitToolOutputsConfig(this);
        }
    }
}
