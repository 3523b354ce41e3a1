// Stand-in for the TopOn helper's auto-show observer: shows the activity's queued reward requests once an ad is ready, drops them when it is destroyed.
package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd

class RewardAdAutoShowObserver(private val activity: Activity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val mine = RewardAdHelper.pendingRequests.filter { it.activity === activity }
        if (mine.isEmpty() || !ATRewardVideoAutoAd.isAdReady("")) return
        RewardAdHelper.pendingRequests.removeAll(mine)
        mine.forEach { RewardAdHelper.play(it.callback.listener) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        RewardAdHelper.pendingRequests.removeAll { it.activity === activity }
        owner.lifecycle.removeObserver(this)
    }
}
