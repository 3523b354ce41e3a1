/*
 * Home screen fragment that binds HomeViewModel to its data-binding layout and hands the binding
 * this fragment as page. When the ad switch is on and the user is not VIP, it launches a goods
 * load with success and error handlers. It shows a dialog whenever goodInfo emits. Both view
 * models are resolved lazily through KoinViewModels with this fragment as the owner. onResume
 * reapplies dark status bar icons each time the fragment resumes.
 */
package com.elnevio.designposter.module.home

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentStarter
import com.welsalia.common.CommonLib
import com.welsalia.common.util.AdSwitchUtil
import com.bytedance.sdk.commonsdk.biz.proguard.rh.StatusBarUtil
import com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner
import com.elnevio.designposter.databinding.FragmentHomeBinding
import com.elnevio.designposter.module.base.MYBaseFragment
import com.elnevio.designposter.module.home.design.DesignFragment
import com.elnevio.designposter.module.mine.vip.VipViewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * NONE skips locking, so the first access must come from a single thread.
     */
    val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        com.bytedance.sdk.commonsdk.biz.proguard.cl.KoinViewModels.getViewModel(this, null, { ViewModelOwner.from(this) }, HomeViewModel::class, null)
    }

    val vipViewModel: VipViewModel by lazy(LazyThreadSafetyMode.NONE) {
        com.bytedance.sdk.commonsdk.biz.proguard.cl.KoinViewModels.getViewModel(this, null, { ViewModelOwner.from(this) }, VipViewModel::class, null)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        binding.let {
            it.viewModel = viewModel
            it.page = this
            // Ties LiveData-backed binding expressions to the view's lifecycle rather than the
            // fragment's, so updates stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }

        topBar?.setTitle("")

        // The goods load starts only if both checks pass: ads enabled and the user not VIP.
        if (AdSwitchUtil.isEnabled()) {
            if (!CommonLib.isVip(requireContext())) {
                val model = viewModel
                // The returned coroutine handle gets its success and error handlers attached right
                // after launch.
                val coroutine = model.launch(LoadGoodsAction(model, null))
                coroutine.onSuccess(GoodsSuccessAction(model, null))
                coroutine.onError(GoodsErrorAction(null))
            }
        }

        // The emitted value is ignored; every emission builds and shows a fresh dialog configured
        // by HomeDialogConfig.
        viewModel.goodInfo.observe(viewLifecycleOwner) {
            val dialog = com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createBindDialog(HomeDialogConfig(this))
            dialog.show(this)
        }

    }

    // 进入AI海报设计
    fun onDesignClick() {
        // Starts DesignFragment with this fragment as the starting point.
        FragmentStarter.start(FragmentStarter.from(this), DesignFragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, not once, so the setting holds whenever this fragment
        // returns to the foreground.
        StatusBarUtil.setDarkStatusBarIcons(activity)
    }

}
