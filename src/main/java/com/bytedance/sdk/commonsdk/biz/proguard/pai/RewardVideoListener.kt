/*
 * Base listener for rewarded video ad events whose three hooks do nothing until overridden; the ad
 * info may be null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pai

import com.anythink.core.api.ATAdInfo

/** Listener of a rewarded video ad: reward granted, playback started, ad closed. */
open class RewardVideoListener {
    open fun onReward(info: ATAdInfo?) {}

    open fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {}

    open fun onRewardedVideoAdClosed(info: ATAdInfo?) {}
}
