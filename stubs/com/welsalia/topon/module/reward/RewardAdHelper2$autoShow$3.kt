// Stand-in for the TopOn helper's auto-show observer: shows the activity's queued reward requests once an ad is ready, drops them when it is destroyed.
package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd

class `RewardAdHelper2$autoShow$3`(private val activity: Activity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val mine = RewardAdHelper2.pendingRequests.filter { it.activity === activity }
        if (mine.isEmpty() || !ATRewardVideoAutoAd.isAdReady("")) return
        RewardAdHelper2.pendingRequests.removeAll(mine)
        mine.forEach { RewardAdHelper2.play(it.callback.listener) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        RewardAdHelper2.pendingRequests.removeAll { it.activity === activity }
        owner.lifecycle.removeObserver(this)
    }
}
