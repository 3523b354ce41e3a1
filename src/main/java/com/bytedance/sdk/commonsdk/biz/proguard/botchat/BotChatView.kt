/*
 * Defines the chat screen contract between presenter and fragment. The implementer supplies the
 * show, hide and on methods, and the default set and notify methods forward one-to-one to them, so
 * a presenter can drive any implementation without that implementation writing the forwarding
 * itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.botchat

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMsgBaseViewModel

/**
 * The bot chat screen as its presenter sees it. The presenter calls set and notify names, the
 * fragment implements show and on names; the former lead to the latter.
 */
interface BotChatView {
    fun showBotInfo(avatarUrl: String?, name: String?)
    fun showMessages(msgList: List<BotMsgBaseViewModel>)
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun onMessageInserted(position: Int)
    fun onMessagesRangeInserted(positionStart: Int, itemCount: Int)
    fun onMessageChanged(position: Int)
    fun onMessageRemoved(position: Int)

    /**
     * Overriding one of these defaults cuts its link to the show or on counterpart, so
     * implementers override only the abstract methods.
     */
    fun setBotInfo(avatarUrl: String?, name: String?) = showBotInfo(avatarUrl, name)
    fun setMessages(msgList: List<BotMsgBaseViewModel>) = showMessages(msgList)
    fun notifyMessageInserted(position: Int) = onMessageInserted(position)
    fun notifyMessagesInserted(positionStart: Int, itemCount: Int) = onMessagesRangeInserted(positionStart, itemCount)
    fun notifyMessageChanged(position: Int) = onMessageChanged(position)
    fun notifyMessageRemoved(position: Int) = onMessageRemoved(position)
}
