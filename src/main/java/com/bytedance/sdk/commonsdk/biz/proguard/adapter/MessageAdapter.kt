/*
 * Builds every chat row in code. Each holder is a vertical LinearLayout whose children are cleared
 * and rebuilt on bind. getItemViewType and bindMessage pick the row kind by the same checks:
 * follow-up type first, then user role, otherwise an answer. The list is taken by reference from
 * setMessages. The markdown renderer is created on the first answer row and kept for the adapter's
 * life.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.imagedialog.FullscreenImageDialog
import com.bytedance.sdk.commonsdk.biz.proguard.markdown.MarkdownRenderer
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotIconViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMsgBaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMsgViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.LoadingMsgViewModel
import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener
import com.bytedance.sdk.pai.model.bot.MessageObjectStringType
import com.bytedance.sdk.pai.model.bot.PAIBotContentType
import com.bytedance.sdk.pai.model.bot.PAIBotMessageType
import com.bytedance.sdk.pai.model.bot.PAIBotRole
import com.bytedance.sdk.pai.utils.ImageFileCache
import org.json.JSONArray

/**
 * Rows of the bot chat: the bot's icon, user questions (right; "sending" / "failed, tap to retry";
 * images of an object_string question by their cached uri, tap -> full screen with download), answers (left, rendered
 * as markdown), suggested questions
 * (tap -> MessageClickListener) and the answering indicator. Keeps the presenter's live list.
 */
class MessageAdapter(private val botId: String) : RecyclerView.Adapter<MessageAdapter.Holder>() {
    /**
     * Shared with the caller, not copied. setMessages raises no change event, so new content shows
     * only after the caller notifies the adapter.
     */
    private var messages: List<BotMsgBaseViewModel> = emptyList()
    private var clickListener: MessageClickListener? = null
    private var chatListener: IPAIBotChatListener? = null
    private var markdown: MarkdownRenderer? = null

    class Holder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    fun setMessageClickListener(listener: MessageClickListener) {
        clickListener = listener
    }

    fun setBotChatListener(listener: IPAIBotChatListener?) {
        chatListener = listener
    }

    fun setMessages(list: List<BotMsgBaseViewModel>) {
        messages = list
    }

    override fun getItemCount() = messages.size

    /**
     * Type is checked before role, so a follow-up from either role is a chip row. Any view model
     * of another class is given the loading type.
     */
    override fun getItemViewType(position: Int) = when (val m = messages[position]) {
        is BotIconViewModel -> TYPE_ICON
        is LoadingMsgViewModel -> TYPE_LOADING
        is BotMsgViewModel -> when {
            m.botMsg.type == PAIBotMessageType.FOLLOW_UP -> TYPE_FOLLOW_UP
            m.botMsg.role == PAIBotRole.USER -> TYPE_USER
            else -> TYPE_ANSWER
        }
        else -> TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LinearLayout(parent.context)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Alignment is fixed when the holder is made: user rows to the end, all others to the
        // start. Holders are pooled per view type, so a holder keeps the alignment of its type.
        root.gravity = if (viewType == TYPE_USER) Gravity.END else Gravity.START
        // 12 dp of side padding. At density 2.0 that is 24 px on each side.
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        root.setPadding(pad, 0, pad, 0)
        return Holder(root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val root = holder.root
        // Holders are recycled within a view type, so the previous row's children are cleared
        // before this one is built.
        root.removeAllViews()
        val ctx = root.context
        when (val m = messages[position]) {
            is BotIconViewModel -> {
                // A 56 dp square icon. At density 3.0 that is 168 px per side.
                val size = (56 * ctx.resources.displayMetrics.density).toInt()
                val icon = ImageView(ctx)
                icon.layoutParams = LinearLayout.LayoutParams(size, size)
                // This holder is of the icon type, so centering here never carries over to message
                // rows.
                root.gravity = Gravity.CENTER_HORIZONTAL
                root.addView(icon)
                Glide.with(ctx).load(m.iconUrl).into(icon)
            }
            is LoadingMsgViewModel -> root.addView(bubble(ctx, "…", BOT_BG))
            is BotMsgViewModel -> bindMessage(root, m)
        }
    }

    private fun bindMessage(root: LinearLayout, m: BotMsgViewModel) {
        val ctx = root.context
        val msg = m.botMsg
        when {
            msg.type == PAIBotMessageType.FOLLOW_UP -> {
                val chip = bubble(ctx, msg.content ?: "", FOLLOW_UP_BG)
                // Tapping a suggestion hands the whole view model to the click listener. If none
                // is set, nothing happens.
                chip.setOnClickListener { clickListener?.onMessageClick(m) }
                root.addView(chip)
            }
            msg.role == PAIBotRole.USER -> {
                var text = msg.content ?: ""
                // object_string content is a JSON array of parts. Image parts become thumbnails
                // above the bubble. Every other part sets the bubble text, so the last text part
                // wins.
                if (msg.contentType == PAIBotContentType.OBJECT_STRING) {
                    text = ""
                    // Content that does not parse, or is null, gives an empty array. The row then
                    // shows only an empty bubble instead of failing.
                    val parts = runCatching { JSONArray(msg.content) }.getOrNull() ?: JSONArray()
                    for (i in 0 until parts.length()) {
                        // Entries that are not JSON objects are skipped.
                        val part = parts.optJSONObject(i) ?: continue
                        if (part.optString("type") == MessageObjectStringType.IMAGE.value) {
                            val image = ImageView(ctx)
                            // A 96 dp thumbnail. At density 2.0 that is 192 px per side.
                            val size = (96 * ctx.resources.displayMetrics.density).toInt()
                            image.layoutParams = LinearLayout.LayoutParams(size, size)
                            root.addView(image)
                            // Prefers the locally cached uri for the part's file_id. When the
                            // cache has none, it falls back to the part's file_url.
                            val url = ImageFileCache.get(part.optString("file_id")) ?: part.optString("file_url")
                            Glide.with(ctx).load(url).into(image)
                            // A tap opens the same url full screen, together with this adapter's
                            // botId.
                            image.setOnClickListener { FullscreenImageDialog(ctx, url, botId).show() }
                        } else {
                            text = part.optString("text")
                        }
                    }
                }
                root.addView(bubble(ctx, text, USER_BG))
                // The state line appears only while sending or after a failure. The text follows
                // the sending flag first. The red color and the retry tap follow the failed flag.
                if (m.sending || m.failed) {
                    val state = TextView(ctx)
                    state.text = if (m.sending) "发送中…" else "发送失败，点击重试"
                    state.setTextColor(if (m.failed) Color.RED else Color.GRAY)
                    state.setOnClickListener(if (m.failed) m.retryClickListener else null)
                    root.addView(state)
                }
            }
            else -> {
                val answer = bubble(ctx, "", BOT_BG)
                // Created once, on the first answer row, and reused for every later answer row.
                val renderer = markdown ?: MarkdownRenderer.create(ctx).build().also { markdown = it }
                // Null content renders as empty markdown into a bubble that was created blank.
                renderer.setMarkdown(answer, msg.content ?: "")
                root.addView(answer)
            }
        }
    }

    /**
     * Padding is 10 dp at the sides and half that at top and bottom, and the corner radius equals
     * the side padding. At density 2.0 that gives 20 px sides, 10 px top and bottom, and a 20 px
     * radius.
     */
    private fun bubble(ctx: android.content.Context, text: String, color: Int): TextView {
        val view = TextView(ctx)
        val pad = (10 * ctx.resources.displayMetrics.density).toInt()
        view.setPadding(pad, pad / 2, pad, pad / 2)
        view.text = text
        view.setTextColor(Color.BLACK)
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = pad.toFloat()
        }
        view.layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        return view
    }

    companion object {
        /**
         * View type ids returned by getItemViewType. onCreateViewHolder only tells TYPE_USER apart
         * from the rest.
         */
        const val TYPE_ICON = 0
        const val TYPE_USER = 1
        const val TYPE_ANSWER = 2
        const val TYPE_FOLLOW_UP = 3
        const val TYPE_LOADING = 4
        private const val USER_BG = 0xFFB3E5FC.toInt()
        private const val BOT_BG = 0xFFF1F1F1.toInt()
        private const val FOLLOW_UP_BG = 0xFFFFF3C4.toInt()
    }
}
