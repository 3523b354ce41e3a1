/*
 * Immutable query for one page of a conversation's messages, assembled by its Builder. Every field
 * is optional and stays null until its setter runs. No field is validated or checked against the
 * others; setting both beforeId and afterId is passed on as is.
 */
package com.bytedance.sdk.pai.model.bot;

/**
 * A page of a conversation's messages.
 */
public class BotMessageListRequest {
    private final String conversationId;
    private final String order;
    private final String chatId;
    private final String beforeId;
    private final String afterId;
    private final Integer limit;

    private BotMessageListRequest(Builder builder) {
        this.conversationId = builder.conversationId;
        this.order = builder.order;
        this.chatId = builder.chatId;
        this.beforeId = builder.beforeId;
        this.afterId = builder.afterId;
        this.limit = builder.limit;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getOrder() {
        return order;
    }

    public String getChatId() {
        return chatId;
    }

    public String getBeforeId() {
        return beforeId;
    }

    public String getAfterId() {
        return afterId;
    }

    public Integer getLimit() {
        return limit;
    }

    public static class Builder {
        private String conversationId;
        private String order;
        private String chatId;
        private String beforeId;
        private String afterId;
        private Integer limit;

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder order(String order) {
            this.order = order;
            return this;
        }

        public Builder chatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        public Builder beforeId(String beforeId) {
            this.beforeId = beforeId;
            return this;
        }

        public Builder afterId(String afterId) {
            this.afterId = afterId;
            return this;
        }

        /**
         * The int is boxed on assignment, so limit(0) stores 0, which is distinct from never
         * calling this.
         */
        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public BotMessageListRequest build() {
            return new BotMessageListRequest(this);
        }
    }
}
