/*
 * Immutable options object made through its Builder. stream stays null when the builder never set
 * it, so readers must handle a null Boolean, while params is never null.
 */
package com.bytedance.sdk.pai.model;

import org.json.JSONObject;

/**
 * Options of a chat call: streamed or not, and extra model params sent as form fields.
 */
public class PAIChatCompletionsConfig {
    private final Boolean stream;
    private final JSONObject params;

    private PAIChatCompletionsConfig(Builder builder) {
        this.stream = builder.stream;
        // A missing object becomes an empty JSONObject; a passed object is kept by reference, so
        // later edits to it show through getParams().
        this.params = builder.params == null ? new JSONObject() : builder.params;
    }

    public Boolean getStream() {
        return stream;
    }

    public JSONObject getParams() {
        return params;
    }

    public static class Builder {
        private Boolean stream;
        private JSONObject params;

        public Builder stream(boolean stream) {
            this.stream = stream;
            return this;
        }

        public Builder params(JSONObject params) {
            this.params = params;
            return this;
        }

        public PAIChatCompletionsConfig build() {
            return new PAIChatCompletionsConfig(this);
        }
    }
}
