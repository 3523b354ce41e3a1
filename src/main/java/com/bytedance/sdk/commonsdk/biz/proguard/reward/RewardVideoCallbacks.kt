/*
 * Relays reward-video events to its callbacks. A reward sets the shared flag, and on close
 * onClosed receives whether a reward was granted before then. Play start invokes onPlayStart if it
 * was given.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reward

import com.anythink.core.api.ATAdInfo
import com.bytedance.sdk.commonsdk.biz.proguard.pai.RewardVideoListener

import kotlin.jvm.internal.Ref

class RewardVideoCallbacks(
    @JvmField val onPlayStart: (() -> Unit)?,
    @JvmField val rewardedFlag: Ref.BooleanRef,
    @JvmField val onClosed: (Boolean) -> Unit
) : RewardVideoListener() {
    override fun onReward(info: ATAdInfo?) {
        rewardedFlag.element = true
    }

    override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
        onClosed.invoke(rewardedFlag.element)
    }

    override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
        onPlayStart?.invoke()
    }
}
