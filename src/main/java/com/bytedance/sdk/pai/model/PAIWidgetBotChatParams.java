/*
 * Immutable parameters for opening the bot chat screen, built by its Builder. The id is normalised
 * so it is never null, while both listeners are stored as given and may be null, so code reading
 * them must check before calling.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener;
import com.bytedance.sdk.pai.interfaces.IPAIBotToolListener;

/**
 * What the bot chat screen needs: the bot's id and the host's listeners.
 */
public class PAIWidgetBotChatParams {
    private final String id;
    private final IPAIBotChatListener listener;
    private final IPAIBotToolListener botToolListener;

    private PAIWidgetBotChatParams(Builder builder) {
        // Example: new Builder().build().getId() returns an empty string rather than null.
        this.id = builder.id == null ? "" : builder.id;
        this.listener = builder.listener;
        this.botToolListener = builder.botToolListener;
    }

    public String getId() {
        return id;
    }

    public IPAIBotChatListener getListener() {
        return listener;
    }

    public IPAIBotToolListener getBotToolListener() {
        return botToolListener;
    }

    public static class Builder {
        private String id;
        private IPAIBotChatListener listener;
        private IPAIBotToolListener botToolListener;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder listener(IPAIBotChatListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder botToolListener(IPAIBotToolListener botToolListener) {
            this.botToolListener = botToolListener;
            return this;
        }

        public PAIWidgetBotChatParams build() {
            return new PAIWidgetBotChatParams(this);
        }
    }
}
