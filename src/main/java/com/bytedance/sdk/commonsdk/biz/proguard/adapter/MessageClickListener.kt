/*
 * A single callback that receives the whole tapped row's view model, not just its text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMsgBaseViewModel

/** A tap on a chat row that asks to send its text (a suggested question). */
interface MessageClickListener {
    fun onMessageClick(msg: BotMsgBaseViewModel)
}
