// Stand-in for the TopOn interstitial launcher: no ad offline, the action runs at once.
package com.bytedance.sdk.commonsdk.biz.proguard.b6

import android.app.Activity

object InterstitialAdLauncher {
    /** switch keys of the interstitials "shown", oldest first */
    @JvmField
    val shown: MutableList<String> = ArrayList()

    /** "shows" the interstitial of switch [key] (none offline: the key goes to [shown]), then runs [action] */
    @JvmStatic
    fun showInterstitial(activity: Activity, key: String, action: () -> Unit) {
        shown += key
        action()
    }
}
