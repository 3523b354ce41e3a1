/*
 * Runs the VIP purchase page on top of AhzyVipViewModel. onCreate hands the arguments to the view
 * model, and onActivityCreated labels the protocol and restore views, observes payMessage and
 * starts loading the goods, after which a coroutine picks a default good. A good requested before
 * the list arrives waits in pendingGood and is selected once loading succeeds. Payments and
 * renewals go through the view model, and the observer shows its message as a toast; the paid
 * message closes the activity. Back presses reach onBackPressed first and fall through to the
 * activity when it returns false.
 */
package com.welsalia.common.module.mine.vip

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Base of the VIP purchase page: inflates [layoutId], loads the goods, keeps the selection, pays
 * through the view model, re-checks membership and routes back presses to [onBackPressed].
 */
abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : Fragment(),
    CoroutineScope by MainScope() {

    /**
     * Set in onCreateView from layoutId, so the binding type must match that layout.
     */
    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    abstract val layoutId: Int

    abstract val reCheckVipView: TextView

    abstract val protocolView: TextView

    abstract fun createRecyclerView(): RecyclerView

    /** The page has no title bar of its own; hosts may set one. */
    var topBar: TextView? = null

    private var pendingGood: GoodInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model has the arguments before the goods load.
        viewModel.initArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!onBackPressed()) {
                        // Disabled first so the re-dispatched press skips this callback and
                        // reaches the next one or the activity; otherwise the call would come
                        // straight back here.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        protocolView.text = "《会员服务协议》"
        reCheckVipView.text = "恢复购买"
        reCheckVipView.setOnClickListener { reCheckVip() }
        viewModel.payMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrEmpty()) return@observe
            toast(message)
            // Cleared after showing, so the same message is not shown again when the observer
            // re-attaches; the empty check above skips the cleared value.
            viewModel.payMessage.value = ""
            if (message == AhzyVipViewModel.PAID_MESSAGE) activity?.finish()
        }
        loadGoods()
    }

    private fun loadGoods() {
        launch {
            // Any exception from loading counts as failure, and then nothing is selected.
            // Subclasses learn the outcome through afterLoadGoodInfo and may call showRetry.
            val ok = runCatching { viewModel.loadGoodList() }.isSuccess
            afterLoadGoodInfo(ok)
            if (ok) selectDefault()
        }
    }

    private fun selectDefault() {
        val good = pendingGood
        if (good != null) {
            pendingGood = null
            // indexOfOrAdd may put the good at the front of the list, and the selection uses the
            // index it returns.
            viewModel.selectGood(viewModel.indexOfOrAdd(good))
        } else if (viewModel.selectGood.value == null) {
            val list = viewModel.goodInfoList.value ?: return
            // Picks the first good with reducedSwitch true, otherwise index 0. For example, with
            // no discounted good indexOfFirst gives -1, which is raised to 0; selectGood then
            // ignores an empty list.
            viewModel.selectGood(list.indexOfFirst { it.goodInfo.reducedSwitch == true }.coerceAtLeast(0))
        }
    }

    /** Called once the goods were asked for; [isStartCheckVip] tells whether they came. */
    open fun afterLoadGoodInfo(isStartCheckVip: Boolean) {}

    /** Offers to load the goods again. */
    fun showRetry() {
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setMessage("加载商品信息失败")
            .setPositiveButton("重试") { _, _ -> loadGoods() }
            .setNegativeButton("取消", null)
            .show()
    }

    /** Shows [goodInfo] as the selected good (added to the list when it is not there). */
    fun showGoodInfo(goodInfo: GoodInfo, reducedSwitch: Boolean?) {
        // wrapList stays null until the first successful load, so the good is kept here and
        // selected later in selectDefault.
        if (viewModel.wrapList == null) {
            pendingGood = goodInfo
        } else {
            viewModel.selectGood(viewModel.indexOfOrAdd(goodInfo))
        }
    }

    fun updateGoodInfo(goodInfo: GoodInfo?, reducedSwitch: Boolean?) {
        if (goodInfo != null) showGoodInfo(goodInfo, reducedSwitch)
    }

    /** Pays [goodInfo] (default: the selected good) through [channel] (default: the chosen one). */
    fun pay(channel: PayChannel?, goodInfo: GoodInfo?) {
        // If the list is not loaded yet, the good only waits in pendingGood, and the pay call
        // below uses the current selection.
        if (goodInfo != null) showGoodInfo(goodInfo, goodInfo.reducedSwitch)
        // Falls back to ALIPAY when neither the argument nor a chosen channel is set.
        viewModel.pay(channel ?: viewModel.payChannel.value ?: PayChannel.ALIPAY)
    }

    /** Back icon of the page. */
    fun onVipBack() {
        if (!onBackPressed()) activity?.finish()
    }

    /** True when the page handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    open fun isSwipeBackEnabled(): Boolean = true

    open fun getPageType(): Int = 0

    private fun reCheckVip() {
        // Reads only the stored user; no request goes to the backend here.
        if (viewModel.isVip()) {
            toast("您已是会员")
            activity?.finish()
        } else {
            toast("未查询到会员记录")
        }
    }

    private fun toast(message: String) {
        // A null context after detach drops the toast instead of throwing.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, which also stops a goods load that is still running.
        cancel()
    }

    companion object {
        /** Signs an Alipay renewal contract for the selected good in the default scene. */
        @JvmStatic
        fun renewWithDefaultScene(fragment: AhzyVipFragment<*, *>) {
            fragment.viewModel.renew(true)
        }

        @JvmStatic
        fun renewWithScene(fragment: AhzyVipFragment<*, *>) {
            // Passes false, so the backend is asked for the non-default scene for the selected
            // good.
            fragment.viewModel.renew(false)
        }
    }
}
