// Stand-in for the TopOn helper's "show a ready rewarded ad" step (see RewardAdHelper.play).
package com.welsalia.topon.module.reward

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.pai.RewardVideoListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Block for lifecycleScope.launch: shows the ad of [placementId] to [listener]. */
class RewardAdShowTask(
    private val activity: Activity,
    private val placementId: String,
    private val listener: RewardVideoListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RewardAdHelper.play(listener)
    }
}
