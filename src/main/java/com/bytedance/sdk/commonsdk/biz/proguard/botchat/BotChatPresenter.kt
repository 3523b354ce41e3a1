/*
 * Runs a bot chat screen. It loads bot info and paged history into one shared list of row view
 * models, sends user text (with any image file ids already uploaded) and builds rows from the
 * streamed reply, reporting page events along the way. The expected order is setView, then
 * onViewCreated and initChat. initChat reads the saved conversation id for this bot and shows
 * onboarding rows instead of history when there is none. Each send passes an unlock check, then
 * cancels the chat tracked in chatDetail, then starts a streaming chat whose callbacks are moved
 * to the main thread before they touch the list. The view is told about changes by row index, so
 * every list change must be followed by a matching notify call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.botchat

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.Toast
import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotIconViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMsgBaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMsgViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.LoadingMsgViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.bot.BotChatApi
import com.bytedance.sdk.commonsdk.biz.proguard.bot.EventReporter
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener
import com.bytedance.sdk.pai.interfaces.IPAIBotToolListener
import com.bytedance.sdk.pai.interfaces.IPAIToolCallback
import com.bytedance.sdk.pai.interfaces.PAIBotChatBizType
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.bytedance.sdk.pai.model.bot.BotChatDetail
import com.bytedance.sdk.pai.model.bot.BotChatStatus
import com.bytedance.sdk.pai.model.bot.BotMessageList
import com.bytedance.sdk.pai.model.bot.BotMessageListRequest
import com.bytedance.sdk.pai.model.bot.BotMessageStatus
import com.bytedance.sdk.pai.model.bot.IPAIBotChatCallback
import com.bytedance.sdk.pai.model.bot.MessageObjectString
import com.bytedance.sdk.pai.model.bot.PAIBotChatConfig
import com.bytedance.sdk.pai.model.bot.PAIBotContentType
import com.bytedance.sdk.pai.model.bot.PAIBotFile
import com.bytedance.sdk.pai.model.bot.PAIBotInfo
import com.bytedance.sdk.pai.model.bot.PAIBotMessage
import com.bytedance.sdk.pai.model.bot.PAIBotMessageType
import com.bytedance.sdk.pai.model.bot.PAIBotRole
import com.bytedance.sdk.pai.model.bot.PAIBotSubmitToolOutputsConfig
import com.bytedance.sdk.pai.model.bot.ToolOutput
import com.bytedance.sdk.pai.utils.JSON
import com.bytedance.sdk.pai.utils.ImageFileCache
import java.io.ByteArrayOutputStream
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject

/**
 * BotChat页面的Presenter, 保持MVP协议
 */
class BotChatPresenter(val botId: String, val chatListener: IPAIBotChatListener?, private val toolListener: IPAIBotToolListener?) {
    /**
     * Set to null in onBackPressed, so callbacks that arrive later change the list but no longer
     * reach the view.
     */
    private var view: BotChatView? = null

    /**
     * True while a history page request is in flight. canLoadMore checks it so page loads never
     * overlap.
     */
    private var loadingHistory = false
    /** 生成消息过程中为当前的BotChatDetail, 否则为null */
    private var chatDetail: BotChatDetail? = null
    /**
     * Set in onViewCreated and used as the start of the prepareCost reported with the first
     * msg_show event.
     */
    private var viewCreatedTime = 0L
    /**
     * Counts calls to sendMessage. The first call reports user_send, and the total is reported as
     * user_cnt in onBackPressed.
     */
    private var userSendCount = 0

    /** 当前的消息列表 */
    private val messages = CopyOnWriteArrayList<BotMsgBaseViewModel>()

    /** 保存各Bot的会话ID */
    private val spUtils = SimpleSPUtils.getInstance("PAI_BOT_CHAT")
    /**
     * A conversation id is needed before history can load (loadHistory returns early without one).
     * It is filled from preferences in initChat and replaced by the conversation id of a new
     * streamed answer.
     */
    private var conversationId = "" // view初始化完成才会赋值

    /** 能否AutoLoad下一页历史消息 */
    private var hasMore: Boolean = true
    /** 上一条加载的历史消息的id */
    private var lastMessageId = "0"

    /**
     * Base time for the view_created cost and for every total_duration value.
     */
    private val createTime = System.currentTimeMillis()

    /** key为上传图片的id, value为fileId */
    private val pendingUploads = LinkedBlockingQueue<Long>()
    /**
     * Insertion order is kept, so image ids go into the next message in the order their uploads
     * finished. Keys are the timestamps passed to uploadImage.
     */
    private val uploadedImages = LinkedHashMap<Long, String>()

    /**
     * 更新消息列表
     */
    private fun updateMessageList(msg: BotMsgBaseViewModel, isAdd: Boolean) {
        // An add always appends and reports the new size as the position. A removal looks up the
        // index first, because the row is gone afterwards, and does nothing if the row is absent.
        // This is why the loading row can be removed again on every delta, error and end without
        // harm.
        if (isAdd) {
            messages.add(msg)
            view?.notifyMessageInserted(messages.size)
        } else {
            val index = messages.indexOf(msg)
            if (index != -1) {
                messages.remove(msg)
                view?.notifyMessageRemoved(index)
            }
        }
    }

    /** 会话解锁前检查能否解锁 */
    private fun checkUnlockAndSend(message: PAIBotMessage, callback: ChatResultListener) {
        // Default unlock model used when the listener does not block the message.
        val unlockModel = PAIUnlockModel.Builder("free").mediaConsumeId("").build()
        // Only an explicit true from isBlock starts the unlock flow. With no listener, or with
        // false, the message goes on at once with the default model. When unlock is confirmed, the
        // model the listener returns replaces the default.
        if (chatListener?.isBlock(PAIBotChatBizType.BIZ_TYPE_MESSAGE, message) == true) {
            chatListener.unlockFlowStart(
                PAIBotChatBizType.BIZ_TYPE_MESSAGE,
                object : UnlockCallback {
                    override fun onConfirm(unlock: Boolean, model: PAIUnlockModel) {
                        if (unlock) {
                            checkMediaAccess(model, message, callback)
                        } else {
                            callback.onFailed()
                        }
                    }
                }
            )
        } else {
            checkMediaAccess(unlockModel, message, callback)
        }
    }

    /** 上报media_access, 处理当前进行中的会话后发送消息 */
    private fun checkMediaAccess(model: PAIUnlockModel, message: PAIBotMessage, callback: ChatResultListener) {
        // Reported on every send attempt, retries included, before any chat still in progress is
        // cancelled.
        EventReporter.reportBotChatPageEvent(botId, "media_access", null)
        // The new chat request is sent only after the previous chat is cancelled or none is
        // tracked. The detail result itself is ignored, and a cancel error marks the send as
        // failed.
        fetchChatDetail(object: IPAIService.IPAICallback<BotChatDetail> {
            override fun onSuccess(result: BotChatDetail?, others: PAIOthers?) {
                sendChatRequest(message, model, callback)
            }

            override fun onError(error: PAIError?) {
                callback.onFailed()
            }
        })
    }

    /** 发送消息结果 */
    inner class SendCallback(private val msgVM: BotMsgViewModel, private val message: PAIBotMessage): ChatResultListener {
        /**
         * The stream's onStart calls this when the chat is accepted, so the user row stops showing
         * sending before any answer text arrives.
         */
        override fun onComplete() {
            msgVM.sending = false
            msgVM.failed = false
            view?.notifyMessageChanged(messages.indexOf(msgVM))
        }
        /**
         * A failed row gets a retry listener that holds this same callback and message.
         */
        override fun onFailed() {
            msgVM.sending = false
            msgVM.failed = true
            msgVM.retryClickListener = RetryClickListener()
            view?.notifyMessageChanged(messages.indexOf(msgVM))
        }

        /**
         * A retry resets the existing row to sending and runs the whole unlock, cancel and send
         * path again, so no second user row is added.
         */
        inner class RetryClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                msgVM.sending = true
                msgVM.failed = false
                view?.notifyMessageChanged(messages.indexOf(msgVM))
                checkUnlockAndSend(message, this@SendCallback)
            }
        }
    }

    /** 发送Chat请求(流式) */
    private fun sendChatRequest(message: PAIBotMessage, model: PAIUnlockModel, callback: ChatResultListener) {
        // Per-request flag, so bot_response is reported once for each chat request, on its first
        // streamed message.
        var responded = false
        // Streaming config for one message. The conversation id may still be empty for a first
        // chat, and the server's answer then supplies one.
        val config = PAIBotChatConfig.Builder()
            .botId(botId)
            .conversationId(conversationId)
            .stream(true)
            .autoSaveHistory(true)
            .messages(listOf(message))
            .build()

        // Captured in onStart and passed back with usage when the chat completes.
        var chatOthers: PAIOthers? = null
        startChat(model, config, object : IPAIBotChatCallback {
            // One loading row per request. It is added on start and removed by the first answer
            // delta, by an error or by the end of the stream.
            private val loadingVM = LoadingMsgViewModel()

            // The user row is marked sent before the loading row is appended below it.
            override fun onStart(others: PAIOthers?) {
                chatOthers = others
                callback.onComplete()
                updateMessageList(loadingVM, true)
            }

            override fun onMessage(chatModel: BotChatDetail?, message: PAIBotMessage?) {
                if (chatModel != null) {
                    when (chatModel.status) {
                        // Storing the chat as chatDetail lets the next send cancel it through
                        // fetchChatDetail.
                        BotChatStatus.IN_PROGRESS -> {
                            // 第一条消息返回
                            chatDetail = chatModel
                        }
                        // Passes this same callback on, so the tool-output stream keeps the same
                        // loading row and responded flag.
                        BotChatStatus.REQUIRES_ACTION -> {
                            val config = PAIBotSubmitToolOutputsConfig.Builder()
                                .conversationId(chatModel.conversationId)
                                .chatId(chatModel.chatId)
                                .stream(true).build()
                            handleRequiredAction(chatModel, config, this)
                        }
                        // Usage is reported only when the chat id matches the tracked chatDetail.
                        // If chatDetail is null or points to another chat, nothing is reported.
                        BotChatStatus.COMPLETED -> {
                            // 回答完成
                            if (chatDetail?.chatId == chatModel.chatId) {
                                chatListener?.onChatResponse(chatModel.usage, chatOthers)
                            }
                        }
                        else -> {
                            // 其它状态忽略
                        }
                    }
                }

                // Inside this block the message is the receiver and hides presenter members with
                // the same names, hence the this@BotChatPresenter qualifiers.
                message?.apply {
                    // 上报第一条消息返回
                    if (!responded) {
                        EventReporter.reportBotChatPageEvent(this@BotChatPresenter.botId, "bot_response", null)
                        responded = true
                    }

                    when (type) {
                        // User question rows echoed by the stream are appended directly.
                        PAIBotMessageType.USER_QUESTION -> {
                            messages.add(BotMsgViewModel(this))
                            view?.notifyMessageInserted(messages.size)
                        }
                        PAIBotMessageType.ANSWER -> {
                            when (status) {
                                // Removing the loading row on every delta has no effect after the
                                // first one, because updateMessageList ignores rows it cannot
                                // find.
                                BotMessageStatus.DELTA -> {
                                    updateMessageList(loadingVM, false)
                                    // The first delta with a given id creates a row, and later
                                    // deltas with that id extend it. For example, deltas "Hel"
                                    // then "lo" with id m1 give one row reading "Hello".
                                    if (isNewMessage(id)) {
                                        // 消息回复
                                        this@BotChatPresenter.conversationId = conversationId
                                        spUtils.put(this@BotChatPresenter.botId, this@BotChatPresenter.conversationId)

                                        messages.add(BotMsgViewModel(this))
                                        view?.notifyMessageInserted(messages.size)
                                    } else {
                                        // 消息继续追加
                                        val idx = indexOfMessage(id)
                                        messages[idx].let {
                                            (it as BotMsgViewModel).botMsg.appendContent(content)
                                        }
                                        view?.notifyMessageChanged(idx)
                                    }
                                }
                                else -> {
                                    // 其它状态忽略
                                }
                            }
                        }
                        else -> {
                            // 其它类型消息忽略
                        }
                    }
                }
            }

            // Clearing chatDetail means the next send does not try to cancel this chat. The
            // failure puts the retry action on the user row.
            override fun onError(errCode: PAIError?) {
                chatDetail = null
                callback.onFailed()
                updateMessageList(loadingVM, false)
            }

            // Clearing chatDetail here lets the next send go straight to startChat.
            override fun onEnd() {
                chatDetail = null
                updateMessageList(loadingVM, false)
            }
        })
    }

    /**
     * Bot需要工具输出时, 若不包含reply_message则交给toolListener处理并提交输出
     */
    private fun handleRequiredAction(chatModel: BotChatDetail, config: PAIBotSubmitToolOutputsConfig, callback: IPAIBotChatCallback) {
        // If any tool call has the type reply_message, nothing is submitted and the tool listener
        // is not called. Otherwise the listener's outputs are submitted into the same stream
        // callback. With no tool listener, nothing happens.
        val action = chatModel.requiredAction
        val outputs = action.submitToolOutputs
        var hasReplyMessage = false

        // 判断是否包含reply_message
        outputs.toolCalls.forEach { toolCall ->
            if (toolCall.type == "reply_message") {
                hasReplyMessage = true
            }
        }
        if (!hasReplyMessage) {
            toolListener?.onRequiresAction(chatModel, object : IPAIToolCallback {
                override fun toolOutputs(toolOutputs: List<ToolOutput>) {
                    submitToolOutputs(toolOutputs, config, callback)
                }
            })
        }
    }

    /** 处理当前进行中的会话, 没有时直接回调成功 */
    private fun fetchChatDetail(callback: IPAIService.IPAICallback<BotChatDetail>) {
        // When a chat is tracked, it is cancelled by its conversation and chat ids and the
        // caller's callback receives the outcome. Otherwise success with null is reported at once.
        // chatDetail itself is not cleared here.
        chatDetail?.apply {
            BotChatApi.cancelChat(conversationId, chatId, callback)
        } ?: run {
            callback.onSuccess(null, null)
        }
    }

    /** 获取Bot详情 */
    private fun fetchBotInfo(botId: String, callback: IPAIService.IPAICallback<PAIBotInfo>) {
        BotChatApi.getBotInfo(botId, callback)
    }

    /**
     * Stream callbacks arrive on the stream's thread; the rows list is shared with the adapter, so
     * they are handled on the main thread, in order.
     */
    private fun onMain(callback: IPAIBotChatCallback) = object : IPAIBotChatCallback {
        // A new wrapper and handler are made for each startChat and each submitToolOutputs call,
        // both wrapping the same inner callback.
        private val handler = Handler(Looper.getMainLooper())
        override fun onStart(others: PAIOthers?) { handler.post { callback.onStart(others) } }
        override fun onMessage(detail: BotChatDetail?, message: PAIBotMessage?) { handler.post { callback.onMessage(detail, message) } }
        override fun onError(error: PAIError?) { handler.post { callback.onError(error) } }
        override fun onEnd() { handler.post { callback.onEnd() } }
    }

    /** 发送解锁Chat */
    private fun startChat(
        unlockModel: PAIUnlockModel,
        config: PAIBotChatConfig,
        callback: IPAIBotChatCallback
    ) {
        // The callback is always wrapped by onMain, so the list and view are changed only on the
        // main thread.
        BotChatApi.startUnlockChat(unlockModel, config, onMain(callback))
    }

    /** 提交工具输出 */
    private fun submitToolOutputs(
        outputs: List<ToolOutput>,
        config: PAIBotSubmitToolOutputsConfig,
        callback: IPAIBotChatCallback
    ) {
        // The tool-output stream also goes through onMain, for the same reason as startChat.
        BotChatApi.submitToolOutputs(outputs, config, onMain(callback))
    }

    /** 加载历史消息 */
    private fun loadHistory(loadMore: Boolean) {
        // With no conversation id, nothing is requested and loadingHistory stays false. The bot
        // info callback in initChat then builds the onboarding rows.
        if (conversationId.isEmpty()) return
        loadingHistory = true

        // Pages hold at most 20 messages and start after lastMessageId, which begins at "0" and
        // moves on with each response.
        BotChatApi.getMessageList(
            BotMessageListRequest.Builder()
                .conversationId(conversationId)
                .afterId(lastMessageId) // 从最后一条开始加载
                .limit(20)
                .build(),
            object : IPAIService.IPAICallback<BotMessageList> {
                override fun onSuccess(model: BotMessageList?, others: PAIOthers?) {
                    model?.apply {
                        // hasMore and lastId from each response decide whether another page can
                        // load and where it starts.
                        hasMore = isHasMore // 加载更多用
                        lastMessageId = lastId
                        // Each item goes in at index 0, so a response [a, b, c] ends up as rows c,
                        // b, a above the existing rows.
                        for (i in messageList) {
                            messages.add(0, BotMsgViewModel(i))
                        }
                        if (loadMore) {
                            // The new rows are exactly the first messageList.size positions, which
                            // is the range reported here.
                            view?.notifyMessagesInserted(0, messageList.size)
                        } else {
                            // On the first load the whole list goes to the view, followed by the
                            // one-time show events.
                            view?.setMessages(messages)
                            view?.hideLoading()

                            // 只有第一次加载视为pageShow事件
                            val prepareCost = System.currentTimeMillis() - viewCreatedTime
                            // msg_count is the size of the first page. total_duration is measured
                            // from when the presenter was created.
                            val params = JSON.build()
                            JSON.putInt(params, "msg_count", messageList.size)
                            JSON.putLong(params, "total_duration", System.currentTimeMillis() - createTime)
                            EventReporter.reportBotChatPageShow(this@BotChatPresenter.botId, "msg_show", prepareCost, params)
                            EventReporter.reportBotChatPageEvent(this@BotChatPresenter.botId, "page_show", null)
                        }
                    }
                    // Reset even when the response model is null.
                    loadingHistory = false
                }

                // A failed page load shows the error state and frees canLoadMore for another try.
                override fun onError(error: PAIError?) {
                    view?.showError()
                    view?.hideLoading()
                    loadingHistory = false
                }
            }
        )
    }

    /** BotChatView初始化 */
    fun initChat() {
        // History loading and the bot info request start together. Either callback may hide the
        // loading state.
        view?.showLoading()
        // Must be assigned before loadHistory, which returns early when no conversation id is set.
        conversationId = spUtils.getString(botId)
        loadHistory(false)

        // 拿Bot信息
        fetchBotInfo(botId, object : IPAIService.IPAICallback<PAIBotInfo> {
            override fun onSuccess(model: PAIBotInfo?, others: PAIOthers?) {
                model?.apply {
                    // This check runs when bot info arrives. Onboarding rows are built only if no
                    // conversation id is set at that moment.
                    if (conversationId.isEmpty()) {
                        // 新开启一个会话, 不需要加载更多了, 直接开始展示
                        hasMore = false

                        // 1.提示消息
                        iconUrl?.let { messages.add(BotIconViewModel(it)) }
                        // The prologue becomes an assistant answer row after the icon row.
                        onboardingInfo?.prologue?.let {
                            messages.add(BotMsgViewModel(PAIBotMessage.buildAssistantAnswer(it)))
                        }
                        // 2.推荐问题(Mock为FollowUp消息), 需要在发送消息时移除
                        onboardingInfo?.suggestedQuestions?.forEach { text ->
                            messages.add(
                                BotMsgViewModel(
                                    PAIBotMessage.Builder()
                                        .role(PAIBotRole.ASSISTANT)
                                        .type(PAIBotMessageType.FOLLOW_UP)
                                        .contentType(PAIBotContentType.TEXT)
                                        .content(text)
                                        .build()
                                )
                            )
                        }

                        // The onboarding rows replace the view's list in one step, not one insert
                        // at a time.
                        view?.setMessages(messages)
                        view?.hideLoading()

                        // 计算耗时
                        val prepareCost = System.currentTimeMillis() - viewCreatedTime
                        // msg_count is 0 because onboarding rows are not history messages.
                        val params = JSON.build()
                        JSON.putInt(params, "msg_count", 0)
                        JSON.putLong(params, "total_duration", System.currentTimeMillis() - createTime)
                        EventReporter.reportBotChatPageShow(this@BotChatPresenter.botId, "msg_show", prepareCost, params)
                        EventReporter.reportBotChatPageEvent(this@BotChatPresenter.botId, "page_show", null)
                    }

                    // Name and icon are set for both new and existing conversations.
                    view?.setBotInfo(iconUrl, name)
                }
            }

            // A bot info error shows the error state even if history loaded successfully.
            override fun onError(error: PAIError?) {
                view?.showError()
                view?.hideLoading()
            }
        })
    }

    /** 是否能加载更多 */
    fun canLoadMore() = hasMore && !loadingHistory

    /** 加载更多 */
    fun loadMoreHistory() {
        // Continues from lastMessageId and inserts the new page at the top.
        loadHistory(true)
    }

    /** 绑定BotChatView */
    fun setView(view: BotChatView) {
        // Must be called before initChat, or showLoading and the other view calls in initChat do
        // nothing.
        this.view = view
    }

    /** 页面View创建完成 */
    fun onViewCreated() {
        // The cost from presenter creation to view creation is reported here. This time also
        // starts the prepareCost window.
        viewCreatedTime = System.currentTimeMillis()
        EventReporter.reportBotChatPageShow(botId, "view_created", viewCreatedTime - createTime, null)

        chatListener?.onEnter()
    }

    /** 点击返回按钮 */
    fun onBack() {
        chatListener?.onBackBtnClick()
    }

    /** 发送消息 */
    fun sendMessage(content: String) {
        // The count is compared before it is incremented, so only the call that sees 0 reports
        // user_send.
        if (userSendCount++ == 0) {
            EventReporter.reportBotChatPageEvent(botId, "user_send", null)
        }

        // Building the message uses up the uploaded image ids, so they are attached to this
        // message only.
        val message = buildUserMessage(content)
        // Suggested-question rows are removed before the user row is added, so they disappear on
        // any send.
        removeFollowUps()

        val vm = BotMsgViewModel(message)
        // Shows the row as sending until SendCallback reports the result.
        vm.sending = true
        messages.add(vm)
        val callback = SendCallback(vm, message)

        view?.notifyMessageInserted(messages.size)
        checkUnlockAndSend(message, callback)
    }

    /**
     * Only BotMsgViewModel rows of user or follow-up type are sent. Answer rows and other row
     * kinds are ignored.
     */
    fun resendMessage(msgVM: BotMsgBaseViewModel) {
        if (msgVM is BotMsgViewModel) {
            when (msgVM.botMsg.type) {
                PAIBotMessageType.USER_QUESTION, PAIBotMessageType.FOLLOW_UP -> {
                    // User questions and tapped suggestions are sent again as a new row with their text.
                    sendMessage(msgVM.botMsg.content)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside forEach does not
     * throw. Each index is read from the live list just before removal. For example, with rows
     * [icon, prologue, f1, f2], f1 is removed at 2 and then f2 at 2.
     */
    private fun removeFollowUps() {
        messages.forEach {
            if (it is BotMsgViewModel
                && it.botMsg.type == PAIBotMessageType.FOLLOW_UP) {
                val index = messages.indexOf(it)
                messages.remove(it)
                view?.notifyMessageRemoved(index)
            }
        }
    }

    /** 构建用户消息, 有已上传的图片时为图文消息 */
    private fun buildUserMessage(content: String) =
        if (uploadedImages.isEmpty()) {
            // Without uploaded images the message is plain text.
            PAIBotMessage.buildUserQuestionText(content)
        } else {
            // Image parts come first, in upload order, then the text. Ids A and B with text "hi"
            // give [image A, image B, text hi].
            val objs = mutableListOf<MessageObjectString>()
            uploadedImages.values.forEach { fileId ->
                objs.add(MessageObjectString.buildImageByID(fileId))
            }

            // Cleared so the next message is text-only unless new uploads finish first.
            uploadedImages.clear()
            objs.add(MessageObjectString.buildText(content))
            PAIBotMessage.buildUserQuestionObjects(objs)
        }

    /** 图片操作 */
    fun hasPendingUploads() = !pendingUploads.isEmpty()

    /**
     * Dropping the timestamp from pendingUploads makes a later upload success for it ignored, so a
     * removed image is not attached.
     */
    fun removeUpload(id: Long) {
        pendingUploads.remove(id)
        uploadedImages.remove(id)
    }

    /**
     * Returns without calling onResult if no resolver or no stream is available. Otherwise the
     * whole image is read into memory in 1 KB chunks and sent as Base64.
     */
    fun uploadImage(activity: Activity, uri: Uri, timestamp: Long, onResult: (Boolean) -> Unit) {
        val contentResolver = activity.contentResolver ?: return
        val inputStream = contentResolver.openInputStream(uri) ?: return

        // 将图片数据读入字节数组
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead)
        }
        inputStream.close()

        // 将字节数组编码为Base64字符串
        val imageData = byteArrayOutputStream.toByteArray()
        val base64 = Base64.encodeToString(imageData, Base64.DEFAULT)
        // Marked pending before the request starts, so hasPendingUploads is true while the upload
        // is in flight.
        pendingUploads.add(timestamp)
        BotChatApi.uploadFile(
            base64, "${System.currentTimeMillis()}",
            object : IPAIService.IPAICallback<PAIBotFile> {
                override fun onSuccess(result: PAIBotFile?, others: PAIOthers?) {
                    // A file id is recorded only if the upload is still pending, meaning
                    // removeUpload was not called for it.
                    if (pendingUploads.contains(timestamp)) {
                        pendingUploads.remove(timestamp)
                        result?.apply {
                            // Maps the timestamp to the file id and caches the local uri under
                            // that id.
                            uploadedImages[timestamp] = id
                            ImageFileCache.put(id, uri.toString())
                        }
                    }
                    // Reports true even when the result is null or the upload was removed
                    // meanwhile.
                    onResult(true)
                    // result: 1 - 成功，2 - 失败
                    EventReporter.reportBotFileUpload(botId, JSONObject().apply {
                        put("file_name", timestamp)
                        put("file_id", result?.id ?: "")
                        put("result", 1)
                        // The size is the length of the Base64 text, not the image. With DEFAULT
                        // flags, a 3000-byte image gives about 4000 bytes plus line breaks.
                        put("size", base64.toByteArray().size)
                    })
                }

                override fun onError(error: PAIError?) {
                    // Removing the pending entry lets hasPendingUploads turn false after a
                    // failure.
                    pendingUploads.remove(timestamp)
                    onResult(false)

                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show()
                    // result: 1 - 成功，2 - 失败
                    EventReporter.reportBotFileUpload(botId, JSONObject().apply {
                        put("file_name", timestamp)
                        put("result", 2)
                        put("size", base64.toByteArray().size)
                        put("err_msg", error?.msg)
                    })
                }
            }
        )
    }

    /**
     * The view is detached first, so later callbacks stop updating the screen. The number of sends
     * is then reported.
     */
    fun onBackPressed() {
        view = null
        val params = JSON.build()
        JSON.putInt(params, "user_cnt", userSendCount)
        EventReporter.reportBotChatPageEvent(botId, "on_end", params)
    }

    /**
     * Linear scan over BotMsgViewModel rows only. Other row kinds are skipped.
     */
    private fun isNewMessage(messageId: String): Boolean {
        for (msg in messages) {
            if (msg is BotMsgViewModel) {
                if (msg.botMsg.id == messageId) return false
            }
        }
        return true
    }

    /**
     * Returns -1 when the id is null or no BotMsgViewModel row has it.
     */
    private fun indexOfMessage(messageId: String?): Int {
        messageId?.apply {
            messages.forEachIndexed { index, m ->
                if ((m is BotMsgViewModel)) {
                    if (m.botMsg.id == messageId) {
                        return index
                    }
                }
            }
        }
        return -1
    }

    /**
     * Result of sending one user message. SendCallback implements it to update the user row.
     */
    interface ChatResultListener {
        fun onComplete()
        fun onFailed()
    }

    companion object
}
