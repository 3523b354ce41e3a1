// Stand-in for the TopOn interstitial launcher under its short name (same as InterstitialAdLauncher).
package com.bytedance.sdk.commonsdk.biz.proguard.b6

import android.app.Activity

object g {
    @JvmStatic
    fun h(activity: Activity, key: String, action: () -> Unit) {
        InterstitialAdLauncher.showInterstitial(activity, key, action)
    }
}
