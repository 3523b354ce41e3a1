/*
 * Handles a failed goods load by calling notifyError and ignoring both the scope and the
 * throwable. The completion argument only fits the constructor shape and is never stored.
 */
package com.elnevio.designposter.module.home

import com.bytedance.sdk.commonsdk.biz.proguard.error.notifyError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Failure of the goods load: only the generic error notice; no dialog is shown. */
class GoodsErrorAction(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        notifyError()
    }
}
