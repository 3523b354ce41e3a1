/*
 * Lets the host gate and observe the bot chat screen.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.bot.PAIBotMessage;
import com.bytedance.sdk.pai.model.bot.PAIBotUsage;

/**
 * The host's hooks into the bot chat screen: unlock gating of a message, usage of each answer,
 * entering the screen and its back button (the host pops the screen).
 */
public interface IPAIBotChatListener {
    /**
     * Returns a per-message verdict for the given business type; true marks the message as
     * blocked.
     */
    boolean isBlock(PAIBotChatBizType bizType, PAIBotMessage message);

    /**
     * The host completes the flow through the given callback.
     */
    void unlockFlowStart(PAIBotChatBizType bizType, UnlockCallback callback);

    void onChatResponse(PAIBotUsage usage, PAIOthers others);

    void onEnter();

    void onBackBtnClick();
}
