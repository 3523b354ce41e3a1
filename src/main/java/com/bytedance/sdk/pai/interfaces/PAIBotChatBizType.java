/*
 * Enum naming the bot chat actions that can need an unlock; messaging is the only one.
 */
package com.bytedance.sdk.pai.interfaces;

/**
 * What the bot chat screen asks the host to unlock.
 */
public enum PAIBotChatBizType {
    BIZ_TYPE_MESSAGE
}
