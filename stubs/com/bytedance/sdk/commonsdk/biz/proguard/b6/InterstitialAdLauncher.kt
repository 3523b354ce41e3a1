// Stand-in for the TopOn interstitial launcher: no ad offline, the action runs at once.
package com.bytedance.sdk.commonsdk.biz.proguard.b6

import android.app.Activity

object InterstitialAdLauncher {
    /** shows the interstitial of switch [key] (none offline), then runs [action] */
    @JvmStatic
    fun showInterstitial(activity: Activity, key: String, action: () -> Unit) {
        action()
    }
}
