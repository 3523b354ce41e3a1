/*
 * Runs a bot chat screen: a header with avatar, title and back button, a message list, loading and
 * error overlays, and an input bar with an image drawer and a horizontal strip of picked images.
 * The companion create sets the bot id and listeners before the fragment is attached, and onAttach
 * builds the BotChatPresenter from them. onViewCreated wires every view and then starts the chat,
 * after which the presenter drives the screen through the BotChatView callbacks below. Images
 * picked from the gallery go to the image adapter and to the presenter's upload, and
 * updatePanelState keeps the drawer, choose button and image strip consistent with the text and
 * the picked images.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.botchat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ImageAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.MessageAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.MessageClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.base.BaseFragment2
import com.bytedance.sdk.commonsdk.biz.proguard.bot.EventReporter
import com.bytedance.sdk.commonsdk.biz.proguard.message.BotMsgBaseViewModel
import com.bytedance.sdk.pai.IPAIWidget
import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener
import com.bytedance.sdk.pai.interfaces.IPAIBotToolListener
import com.bytedance.sdk.pai.model.PAIWidgetBotChatParams
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.LogUtils

class BotChatFragment : BaseFragment2(), BotChatView {
    /**
     * Tag for the gallery request, checked in onActivityResult as this.requestCode because that
     * method's parameter has the same name.
     */
    private val requestCode = 1
    // 头像，标题 View
    private var avatarView: ImageView? = null
    private var titleView: TextView? = null
    private var backButton: ImageView? = null
    private var loadingView: View? = null
    private var presenter: BotChatPresenter? = null
    private var messageAdapter: MessageAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var imageAdapter: ImageAdapter? = null
    /**
     * Holds the last id given out by handleImageUri, so the next id can be at least one larger.
     */
    private var lastImageId = 0L // ids of picked images, kept apart within one millisecond
    private var messageRecycler: RecyclerView? = null
    private var imageRecycler: RecyclerView? = null

    // 错误页
    private var errorView: View? = null
    private var retryButton: Button? = null

    // 输入框区域
    private var inputEdit: EditText? = null
    private var openDrawerButton: View? = null  // 伸展图片选择按钮
    private var closeDrawerButton: View? = null // 收起图片选择按钮
    private var imageChooseButton: View? = null // 图片选择按钮
    private var drawerImage: View? = null // 抽屉图片选择按钮
    private var drawerLayout: View? = null // 抽屉布局
    private var splitLine: View? = null // 抽屉与输入框的分割线

    // 消息发送button
    private var sendButton: View? = null

    private var chatListener: IPAIBotChatListener? = null
    private var toolListener: IPAIBotToolListener? = null


    /**
     * Stays empty unless create sets it, and is read in onAttach and initMessageList, so it must
     * be set before the fragment is attached.
     */
    private var botId: String = ""  // Bot 的 id

    /**
     * Like setToolListener and setBotId, this is private and called only from create, before
     * attach.
     */
    private fun setChatListener(listener: IPAIBotChatListener?) {
        this.chatListener = listener
    }


    private fun setToolListener(listener: IPAIBotToolListener?) {
        this.toolListener = listener
    }

    private fun setBotId(botId: String) {
        this.botId = botId
    }


    /**
     * 初始化列表
     */
    private fun initMessageList(view: View) {
        messageRecycler = view.findViewById(R.id.rv_msg)
        // recyclerView 缓存
        messageRecycler?.setItemViewCacheSize(40)
        messageAdapter = MessageAdapter(botId)
        layoutManager = LinearLayoutManager(requireActivity())

        messageRecycler?.adapter = messageAdapter
        messageAdapter?.setMessageClickListener(object : MessageClickListener {
            override fun onMessageClick(msg: BotMsgBaseViewModel) {
                presenter?.resendMessage(msg)
            }
        })
        messageAdapter?.setBotChatListener(presenter?.chatListener)
        messageRecycler?.layoutManager = layoutManager
        messageRecycler?.addItemDecoration(ItemSpacingDecoration())


        // 添加滚动监听
        messageRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                presenter?.let {
                    // 滚动到顶部且可以加载更多时，加载历史消息
                    if (firstVisibleItemPosition == 0 && it.canLoadMore()) {
                        // onScrolled can fire many times while item 0 stays visible, and only
                        // canLoadMore stops those repeats from asking for history again.
                        it.loadMoreHistory()
                    }
                }
            }
        })
    }

    /**
     * This button, the drawer image and the add tile in the image strip all open the same gallery
     * chooser.
     */
    private var imageChooseButtonClick = View.OnClickListener {
        //从相册选择图片
        openGallery()
    }

    private var drawerImageClick = View.OnClickListener {
        // 从相册选择图片
        openGallery()
    }


    /**
     * Swaps the open and close buttons and shows the drawer. Clearing focus runs the focus
     * listener's lose-focus branch, which shows imageChooseButton again if the input is empty and
     * no image is picked.
     */
    private var openDrawerButtonClick = View.OnClickListener {
        // 展开抽屉
        openDrawerButton?.visibility = View.GONE
        closeDrawerButton?.visibility = View.VISIBLE
        drawerLayout?.visibility = View.VISIBLE

        // 点击展开添加图片时，输入框失去焦点
        inputEdit?.clearFocus()
        hideKeyboard()
    }

    private var closeDrawerButtonClick = View.OnClickListener {
        // 收起抽屉
        closeDrawerButton?.visibility = View.GONE
        openDrawerButton?.visibility = View.VISIBLE
        drawerLayout?.visibility = View.GONE
        // 点击收起抽屉时，输入框失去焦点
        inputEdit?.clearFocus()
        hideKeyboard()
    }

    /**
     * Sending is refused while any upload is pending. Otherwise the text goes to the presenter,
     * the picked images are dropped, and the input is cleared, which runs afterTextChanged with
     * empty text.
     */
    private var sendButtonClick = View.OnClickListener { // 发送消息
        // 如果图片列表中有图片上传中状态，则不能发送消息
        if (presenter?.hasPendingUploads() == true) {
            Toast.makeText(requireActivity(), "图片上传中，请稍后再试", Toast.LENGTH_SHORT).show()
            return@OnClickListener
        }
        presenter?.let {
            it.sendMessage(inputEdit?.text.toString())

            // 发送消息后，清空图片列表并更新面板状态
            imageAdapter?.clearImages()
            // With the strip now empty, this hides it and the split line, and shows the
            // open-drawer button if the drawer is closed and the text is empty.
            updatePanelState()
        }
        // 清空输入框
        inputEdit?.text?.clear()
    }


    /**
     * 初始化图片选择列表
     */
    private fun initImageList(view: View) {
        imageRecycler = view.findViewById(R.id.rv_img)
        // 初始化图片列表Adapter
        imageAdapter = ImageAdapter()
        imageRecycler?.adapter = imageAdapter
        // 设置图片列表布局
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        imageRecycler?.layoutManager = layoutManager
        // recyclerView 缓存
        imageRecycler?.setItemViewCacheSize(40)

        // Tapping the strip's add tile picks more images the same way the input bar buttons do.
        imageAdapter?.setOnAddClick {
            // 打开相册选择图片
            openGallery()
        }

        // msgId is the id that handleImageUri gave the image. The presenter drops that upload, and
        // the panel is refreshed in case the strip is now empty.
        imageAdapter?.setOnImageSelected { msgId ->
            // 移除对应图片
            presenter?.removeUpload(msgId)
            updatePanelState()
        }
    }

    /**
     * 初始化输入框相关控件
     */
    private fun initInputViews(view: View) {
        inputEdit = view.findViewById(R.id.et_input)
        openDrawerButton = view.findViewById(R.id.iv_open_drawer)
        closeDrawerButton = view.findViewById(R.id.iv_close_drawer)
        imageChooseButton = view.findViewById(R.id.iv_img_choose)
        drawerImage = view.findViewById(R.id.iv_drawer_image)
        drawerLayout = view.findViewById(R.id.ll_drawer)
        splitLine = view.findViewById(R.id.iv_split_line)
        sendButton = view.findViewById(R.id.iv_send_msg)


        // 监听输入框，用来判断发送按钮是否显示
        inputEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // 暂时不处理
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // 暂时不处理
            }


            // Example: typing "a" hides the open-drawer button and shows send. Deleting back to ""
            // hides send and shows open-drawer only if the strip has no images.
            override fun afterTextChanged(editable: Editable?) {
                // 根据editEditText内容控制发送按钮显示与隐藏
                // 如果有内容，则隐藏展开抽屉按钮，展示发送按钮
                // 否则，隐藏发送按钮，并视图片列表状态展示展开抽屉按钮
                val text = inputEdit?.text ?: return
                if (text.length > 0) {
                    openDrawerButton?.visibility = View.GONE
                    sendButton?.visibility = View.VISIBLE
                } else {
                    sendButton?.visibility = View.GONE
                    if (imageAdapter?.hasImages() != true) {
                        openDrawerButton?.visibility = View.VISIBLE
                    }
                }
            }
        })




        // 监听 EditText 焦点变化
        // 失去焦点时如果 editText 为空，则显示图片选择按钮
        inputEdit?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

            if (hasFocus) {
                // 获得焦点

                imageChooseButton?.visibility = View.GONE

                // Gaining focus collapses an open drawer, so the drawer and the soft keyboard are
                // not shown together.
                if (closeDrawerButton?.visibility == View.VISIBLE) {
                    closeDrawerButton?.visibility = View.GONE
                    // 收起抽屉
                    drawerLayout?.visibility = View.GONE
                    openDrawerButton?.visibility = View.VISIBLE
                }

                return@OnFocusChangeListener
            }
            // 失去焦点时，如果输入框为空，则按图片列表状态显示图片选择按钮
            if (inputEdit?.text?.length != 0) {
                // A null input also counts as non-empty here, because a null length is never equal
                // to 0.
                return@OnFocusChangeListener
            }
            if (imageAdapter?.hasImages() == true) {
                return@OnFocusChangeListener
            }
            imageChooseButton?.visibility = View.VISIBLE
        }





        // Each click handler is attached only after every view above has been looked up, since the
        // handlers read those fields.
        openDrawerButton?.setOnClickListener(openDrawerButtonClick)
        closeDrawerButton?.setOnClickListener(closeDrawerButtonClick)
        sendButton?.setOnClickListener(sendButtonClick)
        imageChooseButton?.setOnClickListener(imageChooseButtonClick)
        drawerImage?.setOnClickListener(drawerImageClick)
    }

    private fun initHeaderViews(view: View) {
        avatarView = view.findViewById(R.id.riv_avatar)
        titleView = view.findViewById(R.id.tv_title_name)
        backButton = view.findViewById(R.id.iv_back)
        // 返回按钮点击事件
        backButton?.setOnClickListener {
            presenter?.onBack()
        }
    }


    private fun initErrorView(view: View) {
        errorView = view.findViewById(R.id.cl_error)
        retryButton = view.findViewById(R.id.btn_retry)
        // Retry hides the error page and runs the whole chat start again through initChat.
        retryButton?.setOnClickListener {
            errorView?.visibility = View.GONE
            presenter?.initChat()
        }
    }


    /**
     * Checks the MIME type from the content resolver. For example, "image/png" passes, while
     * "video/mp4" or a null type fails.
     */
    private fun isImageUri(uri: Uri): Boolean {
        val type = requireActivity().contentResolver.getType(uri)
        return type != null && type.startsWith("image/")
    }

    private fun getLayoutId(): Int {
        return R.layout.fragment_bot_chat
    }

    /**
     * 打开相册，选择图片
     */
    private fun openGallery() {
        // GET_CONTENT with multiple selection allowed. The picks come back in onActivityResult,
        // either as clipData or as a single data URI.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        val chooseIntent = Intent.createChooser(intent, "选择图片")
        startActivityForResult(chooseIntent, requestCode, null)
        LogUtils.log("PAIBotChatFragment", "openGallery choose image")
    }

    // 获取 选中图片后的结果, 上传图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.log("PAIBotChatFragment", "requestCode: $requestCode, resultCode: $resultCode, data: $data")
        // 选中图片后回调
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // With multiple selection the picks arrive in clipData. With a single pick only data
            // is set, hence the two branches below.
            val clipData = data?.clipData
            val uri = data?.data
            // 如果是多选，clipData不为空
            if (data != null && clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    val imageUri = item.uri
                    if (imageUri != null) {
                        handleImageUri(imageUri)
                    }
                }
            } else if (data != null && uri != null) {
                // 单选
                handleImageUri(uri)
            }
        }
        // This runs for every result, including cancels and other request codes, so the panel is
        // refreshed even when nothing was added.
        updatePanelState()
    }

    // 处理图片uri
    private fun handleImageUri(uri: Uri) {
        // Non-image URIs get a toast and are dropped. Otherwise the id is max(now, lastImageId +
        // 1), so two images handled in the same millisecond 1000 get 1000 and 1001. The image is
        // shown in the strip before its upload starts.
        if (!isImageUri(uri)) {
            // 提示用户选择图片
            Toast.makeText(requireActivity(), "请选择图片", Toast.LENGTH_SHORT).show()
            return
        }
        // 有uri并且判断为图片类型，展示图片
        val msgId = maxOf(System.currentTimeMillis(), lastImageId + 1).also { lastImageId = it }
        // 先添加到imageAdapter中
        imageAdapter?.addImage(uri, msgId)
        // 调用presenter中upload接口
        presenter?.uploadImage(requireActivity(), uri, msgId) {
            // 上传失败，删除imageAdapter中的uri
            if (!it) {
                // A failed upload removes the thumbnail by the same id that was used to add it.
                imageAdapter?.removeImage(msgId)
            }
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            requireActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Uses the input's window token. If inputEdit is null the token is null.
        inputMethodManager?.hideSoftInputFromWindow(inputEdit?.windowToken, 0)
    }

    // 更新聊天面板状态
    private fun updatePanelState() {
        // 根据图片列表状态，更新聊天面板状态
        val adapter = imageAdapter ?: return
        // With no images the strip and split line are hidden. With images the strip is shown, and
        // both choose buttons and any open drawer are collapsed.
        if (!adapter.hasImages()) {
            // 隐藏图片列表和分割线
            imageRecycler?.visibility = View.GONE
            splitLine?.visibility = View.GONE

            // 输入框为空且抽屉收起时，展示展开抽屉按钮
            if (inputEdit?.text?.length == 0) {
                // A visible close button means the drawer is open, so open-drawer is shown only
                // when the drawer is closed.
                if (closeDrawerButton?.visibility == View.GONE) {
                    openDrawerButton?.visibility = View.VISIBLE
                }
            }
        } else {
            // 展示图片列表和分割线，隐藏选择按钮并收起抽屉
            imageRecycler?.visibility = View.VISIBLE
            splitLine?.visibility = View.VISIBLE
            imageChooseButton?.visibility = View.GONE
            openDrawerButton?.visibility = View.GONE
            // Closing the drawer here does not bring back the open button, which stays hidden
            // while images are picked.
            if (closeDrawerButton?.visibility == View.VISIBLE) {
                closeDrawerButton?.visibility = View.GONE
                // 收起抽屉
                drawerLayout?.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the chat is reported to the presenter when the fragment is destroyed, not when
        // its view is.
        presenter?.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new presenter is built on each attach from the bot id and listeners that create set,
        // and it gets this fragment as its view.
        presenter = BotChatPresenter(botId, this.chatListener, this.toolListener)
        presenter?.setView(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMessageList(view)
        initImageList(view)
        initInputViews(view)
        initErrorView(view)
        initHeaderViews(view)

        loadingView = view.findViewById(R.id.cl_loading)
        // Runs after every init method, so the presenter's first callbacks find the views already
        // bound.
        presenter?.onViewCreated()
        presenter?.initChat()
    }

    override fun showBotInfo(avatarUrl: String?, name: String?) {
        titleView?.text = name
        // avatarView!! relies on initHeaderViews having run in onViewCreated before the presenter
        // calls this.
        Glide.with(requireActivity()).load(avatarUrl).into(avatarView!!)
    }

    override fun showMessages(msgList: List<BotMsgBaseViewModel>) {
        messageAdapter?.setMessages(msgList)
        // The whole list is announced as inserted at 0, and the view scrolls to the last item,
        // which is the newest one.
        messageAdapter?.notifyItemRangeInserted(0, msgList.size)
        layoutManager?.scrollToPosition(msgList.size - 1)
    }

    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    override fun showError() {
        errorView?.visibility = View.VISIBLE
    }

    override fun onMessageInserted(position: Int) {
        // runOnUiThread lets the presenter call this from any thread, because adapter
        // notifications must happen on the main thread.
        requireActivity().runOnUiThread {
            // Both calls use position - 1: for position 5, item 4 is notified and scrolled to.
            messageAdapter?.notifyItemInserted(position - 1)
            layoutManager?.scrollToPosition(position - 1)
        }
    }

    override fun onMessagesRangeInserted(positionStart: Int, itemCount: Int) {
        requireActivity().runOnUiThread {
            // Used for range inserts such as older history. There is no scroll here, so the user's
            // reading position is not moved.
            messageAdapter?.notifyItemRangeInserted(positionStart, itemCount)
        }
    }

    override fun onMessageChanged(position: Int) {
        requireActivity().runOnUiThread {
            // Refreshes the changed item and scrolls to it, so an updated message is brought into
            // view.
            messageAdapter?.notifyItemChanged(position)
            layoutManager?.scrollToPosition(position)
        }
    }

    override fun onMessageRemoved(position: Int) {
        requireActivity().runOnUiThread {
            // Removal only notifies the adapter, with no scroll.
            messageAdapter?.notifyItemRemoved(position)
        }
    }

    companion object {
        @JvmStatic
        fun create(params: PAIWidgetBotChatParams): IPAIWidget {
            // Both report events use the bot id and the "api_invoke" source, and they are sent
            // before the fragment exists.
            EventReporter.reportBotChatPageShow(params.id, "api_invoke", 0, null)
            EventReporter.reportBotChatPageEvent(params.id, "api_invoke", null)
            // The setters run inside apply before the widget is returned, so onAttach later sees
            // the id and both listeners.
            return BotChatFragment().apply {
                setBotId(params.id)
                setChatListener(params.listener)
                setToolListener(params.botToolListener)
            }
        }

    }


}
