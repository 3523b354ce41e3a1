/*
 * Base fragment for view-model screens that turns off swipe-back, styles the status bar, and sets
 * FLAG_SECURE on the host window depending on a_2.c(). It offers two ad helpers: runAfterAd defers
 * an action until the interstitial launcher calls back, and showNativeAd loads into a given view
 * through one lazily created loader.
 */
package com.elnevio.designposter.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.a_2
import com.anythink.nativead.api.ATNativeAdView
import com.bytedance.sdk.commonsdk.biz.proguard.n5.NativeAdLoader
import com.bytedance.sdk.commonsdk.biz.proguard.rh.StatusBarUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMFragment<VB, VM>() {

    override fun isSwipeBackEnabled(): Boolean = false

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setWhiteStatusBar(requireActivity())
        StatusBarUtil.setDarkIcons(activity)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When a_2.c() returns false, the whole activity window gets FLAG_SECURE, which blocks
        // screenshots and screen recording of it.
        if (!a_2.c()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    fun runAfterAd(actionSwitcher: String, action: () -> Unit) {
        val activity = requireActivity()
        // action runs only from the launcher's callback, never directly here.
        com.bytedance.sdk.commonsdk.biz.proguard.b6.InterstitialAdLauncher.showInterstitial(activity, actionSwitcher) { action() }
    }

    /**
     * Built on the first load that passes both checks, so the fragment must be attached by then.
     */
    private val adLoader by lazy {
        NativeAdLoader(requireActivity())
    }

    fun showNativeAd(view: ATNativeAdView) {
        if (a_2.c()) {
            return
        }
        if (!a_2.a("poster_ad_native")) {
            return
        }
        NativeAdLoader.load(adLoader, "YOUR_PLACEMENT_ID", view)
    }
}
