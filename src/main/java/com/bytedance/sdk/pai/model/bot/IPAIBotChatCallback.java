/*
 * Listener interface with no default methods, so a host must implement all four events.
 */
package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;

/**
 * Events of one bot chat stream: start, each chat/message update, error, end.
 */
public interface IPAIBotChatCallback {
    void onStart(PAIOthers others);

    void onMessage(BotChatDetail detail, PAIBotMessage message);

    void onError(PAIError error);

    void onEnd();
}
