/*
 * Shows the "tab_ad_inter" interstitial when the user switches to tab "1", "2" or "3", then hands
 * it that tab's action. Tab "0" shows no ad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hf

import android.widget.TabHost
import com.bytedance.sdk.commonsdk.biz.proguard.b6.InterstitialAdLauncher
import com.elnevio.designposter.module.main.ActionLambda
import com.elnevio.designposter.module.main.MainActivity

class MainTabChangeListener(val activity: MainActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        if (tabId == "0") {
            return
        }
        // The else branch returns from onTabChanged itself, so a null or unknown id shows no ad.
        val actionLambda = when (tabId) {
            "1" -> TabOneAction
            "2" -> TabTwoAction
            "3" -> TabThreeAction
            else -> return
        }

        InterstitialAdLauncher.showInterstitial(
            activity, "tab_ad_inter",
            ActionLambda(actionLambda)
        )
    }
}
