/*
 * Immutable chat request assembled by its Builder, which collects messages one at a time or as a
 * whole list. A missing config is replaced by a default one, while retryConfig stays null when
 * unset.
 */
package com.bytedance.sdk.pai.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat request: the messages so far, options and an optional retry policy.
 */
public class PAIChatCompletionsReq {
    private final List<PAIMessage> messages;
    private final PAIChatCompletionsConfig config;
    private final RetryConfig retryConfig;

    private PAIChatCompletionsReq(Builder builder) {
        // The request keeps the builder's own list rather than a copy, so messages added through
        // the same builder after build() also appear in requests already built.
        this.messages = builder.messages;
        this.config = builder.config == null ? new PAIChatCompletionsConfig.Builder().build() : builder.config;
        this.retryConfig = builder.retryConfig;
    }

    public List<PAIMessage> getMessages() {
        return messages;
    }

    public PAIChatCompletionsConfig getConfig() {
        return config;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    public static class Builder {
        private final List<PAIMessage> messages = new ArrayList<>();
        private PAIChatCompletionsConfig config;
        private RetryConfig retryConfig;

        /**
         * Replaces rather than appends: the list is cleared first, and a null argument leaves it
         * empty; elements are copied, so later changes to the caller's list do not reach the
         * builder.
         */
        public Builder messages(List<PAIMessage> messages) {
            this.messages.clear();
            if (messages != null) this.messages.addAll(messages);
            return this;
        }

        public Builder addMessage(PAIMessage message) {
            this.messages.add(message);
            return this;
        }

        public Builder config(PAIChatCompletionsConfig config) {
            this.config = config;
            return this;
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }

        public PAIChatCompletionsReq build() {
            return new PAIChatCompletionsReq(this);
        }
    }
}
