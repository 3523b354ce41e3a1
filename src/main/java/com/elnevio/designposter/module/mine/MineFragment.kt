/*
 * Shows the mine page by binding MineViewModel to the layout and blocking screenshots when the ad
 * switch is closed. It ticks the offer countdown once a second and, when the goods switch is open,
 * loads the goods list and keeps its first item. Each resume reloads the user into the view model,
 * and the VIP entry opens VipFragment.
 */
package com.elnevio.designposter.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdSwitchUtil
import com.bytedance.sdk.commonsdk.biz.proguard.ui.ActivityStyleUtil
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.viewModel
import com.bytedance.sdk.commonsdk.biz.proguard.vip.VipRender
import com.elnevio.designposter.databinding.FragmentMineBinding
import com.elnevio.designposter.module.mine.vip.VipFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineFragment : AhzyMineFragment<FragmentMineBinding>() {
    private val viewModel by viewModel<MineViewModel>()
    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        ActivityStyleUtil.setupWindow(requireActivity())
        ActivityStyleUtil.setupTheme(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        if (!AdSwitchUtil.isSwitchOpen()) { //开关关闭时禁止截屏
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // Ticks once per second on the main thread while the view lives. It subtracts 1000 ms only
        // while the value is positive, so it stops changing once it reaches zero or below. The !!
        // relies on init always setting countDown.
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                if (viewModel.countDown.value!! > 0) {
                    viewModel.countDown.value =
                        viewModel.countDown.value!! - 1000
                }
                delay(1000)
            }
        }

        if (AdSwitchUtil.isGoodsSwitchOpen()) {
            // The fetch runs through the view model's launcher, and success and failure are
            // handled by separate callbacks on the returned result.
            val goodsRequest = viewModel.launchOnlyResult {
                viewModel.fetchGoodList()
            }
            goodsRequest.filterSuccess {
                withContext(Dispatchers.Main.immediate) {
                    // Only the first item is kept; an empty list returns early and leaves goodInfo
                    // unchanged, and the write happens on the main thread.
                    viewModel.goodInfo.value = it.firstOrNull() ?: return@withContext
                }
            }
            goodsRequest.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * Built on first access; requireActivity throws if the fragment is not attached at that
     * moment.
     */
    val helper by lazy {
        VipRender(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Reloads the stored user and, for an active member, its parsed expiry time each time the
        // page returns.
        viewModel.refreshUser()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }

    override fun onVipClick() {
        VipFragment.start(this)
    }
}
