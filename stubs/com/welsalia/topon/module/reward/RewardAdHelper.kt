// Stand-in for the TopOn (AnyThink) rewarded-video helper: no real ad; a "shown" ad plays to the end at once unless a test sets watchedToEnd = false.
package com.welsalia.topon.module.reward

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.pai.RewardVideoListener

object RewardAdHelper {
    /** requests waiting for an ad to become ready */
    @JvmField
    val pendingRequests: MutableList<PendingRequest> = mutableListOf()

    /** whether a shown ad is watched to the end (reward) or closed early (no reward); a test may change it */
    @JvmField
    var watchedToEnd: Boolean = true

    class PendingRequest(val activity: Activity, val callback: RewardCallbackWrapper)

    class RewardCallbackWrapper(val listener: RewardVideoListener)

    /** plays the stand-in ad: start, reward (if watched to the end), close */
    @JvmStatic
    fun play(listener: RewardVideoListener) {
        listener.onRewardedVideoAdPlayStart(null)
        if (watchedToEnd) listener.onReward(null)
        listener.onRewardedVideoAdClosed(null)
    }
}
