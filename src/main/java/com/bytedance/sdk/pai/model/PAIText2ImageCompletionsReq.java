/*
 * Immutable text-to-image request built by its Builder. A missing config is replaced by a default
 * one, while prompt and retryConfig are passed through as given and may be null.
 */
package com.bytedance.sdk.pai.model;

/**
 * A text-to-image request: prompt, options and an optional retry policy.
 */
public class PAIText2ImageCompletionsReq {
    private final String prompt;
    private final PAIText2ImageConfig config;
    private final RetryConfig retryConfig;

    private PAIText2ImageCompletionsReq(Builder builder) {
        this.prompt = builder.prompt;
        // Never null afterwards; a config built with no setters leaves every option unset.
        this.config = builder.config == null ? new PAIText2ImageConfig.Builder().build() : builder.config;
        this.retryConfig = builder.retryConfig;
    }

    public String getPrompt() {
        return prompt;
    }

    public PAIText2ImageConfig getConfig() {
        return config;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    public static class Builder {
        private String prompt;
        private PAIText2ImageConfig config;
        private RetryConfig retryConfig;

        public Builder prompt(String prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder config(PAIText2ImageConfig config) {
            this.config = config;
            return this;
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }

        public PAIText2ImageCompletionsReq build() {
            return new PAIText2ImageCompletionsReq(this);
        }
    }
}
