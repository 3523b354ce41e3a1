/*
 * Implements the widget factory by handing the params straight to BotChatFragment.create and
 * returning its result unchanged as the IPAIWidget.
 */
package com.bytedance.sdk.pai.core;

import com.bytedance.sdk.commonsdk.biz.proguard.botchat.BotChatFragment;
import com.bytedance.sdk.pai.IPAIWidget;
import com.bytedance.sdk.pai.IPAIWidgetFactory;
import com.bytedance.sdk.pai.model.PAIWidgetBotChatParams;

/**
 * The SDK's widget factory.
 */
public class PAIWidgetFactory implements IPAIWidgetFactory {
    @Override
    public IPAIWidget createBotChat(PAIWidgetBotChatParams params) {
        return BotChatFragment.create(params);
    }
}
