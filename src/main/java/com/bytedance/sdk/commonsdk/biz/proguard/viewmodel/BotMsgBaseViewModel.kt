/*
 * Row models for the bot chat list, sharing one base type: an avatar row, a placeholder shown
 * while waiting, and a message row whose sending and failed flags and optional retry listener can
 * be changed after it is created.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import android.view.View
import com.bytedance.sdk.pai.model.bot.PAIBotMessage

/**
 * One row of the bot chat list.
 */
abstract class BotMsgBaseViewModel

/** The bot's avatar at the top of a new conversation. */
class BotIconViewModel(val iconUrl: String) : BotMsgBaseViewModel()

/** "The bot is answering" until the first answer chunk arrives. */
class LoadingMsgViewModel : BotMsgBaseViewModel()

/** A message: the user's (sending / failed with retry) or the bot's (answer, follow-up). */
class BotMsgViewModel(val botMsg: PAIBotMessage) : BotMsgBaseViewModel() {
    var sending = false
    var failed = false
    var retryClickListener: View.OnClickListener? = null
}
