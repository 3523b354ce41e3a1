/*
 * Creates the bot chat screen from PAIWidgetBotChatParams and returns it as an IPAIWidget.
 */
package com.bytedance.sdk.pai;

import com.bytedance.sdk.pai.model.PAIWidgetBotChatParams;

/**
 * Factory of the SDK's ready-made screens (returned by PAISdk.factory()).
 */
public interface IPAIWidgetFactory {
    IPAIWidget createBotChat(PAIWidgetBotChatParams params);
}
