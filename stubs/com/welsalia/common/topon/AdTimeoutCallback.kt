// Stand-in for the framework's reward-ad timeout callback (TopOn glue): a timed-out ad grants no reward.
package com.welsalia.common.topon

/** Told when a queued rewarded ad did not become ready in time: [onResult] gets false. */
class AdTimeoutCallback(
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    private val onResult: (Boolean) -> Unit
) {
    fun onTimeout() {
        onResult(false)
    }
}
