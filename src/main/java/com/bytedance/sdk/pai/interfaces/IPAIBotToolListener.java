/*
 * One method receives the chat detail plus a callback the host uses to return tool output.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.bot.BotChatDetail;

/**
 * Runs the tools a bot chat asks for; the results go back through the callback.
 */
public interface IPAIBotToolListener {
    void onRequiresAction(BotChatDetail chatDetail, IPAIToolCallback callback);
}
