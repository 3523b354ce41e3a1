// Stand-in for the TopOn helper's wait for a queued rewarded ad: after the timeout the activity's queued requests are dropped and told.
package com.welsalia.topon.module.reward

import android.app.Activity
import com.welsalia.common.topon.AdTimeoutCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Block for lifecycleScope.launch: waits [timeoutMs]; if the activity's request is still queued, it times out. */
class RewardAdTimeoutTask(
    private val timeoutMs: Long,
    private val callback: AdTimeoutCallback,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMs)
        val waiting = RewardAdHelper.pendingRequests.filter { it.activity === activity }
        if (waiting.isNotEmpty()) {
            RewardAdHelper.pendingRequests.removeAll(waiting)
            callback.onTimeout()
        }
    }
}
