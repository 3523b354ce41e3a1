/*
 * Handles a failed goods load by ignoring the throwable and calling notifyError.
 */
package com.elnevio.designposter.module.home.design

import com.bytedance.sdk.commonsdk.biz.proguard.error.notifyError

class ErrorHandlerCoroutine {
    suspend operator fun invoke(e: Throwable) {
        notifyError()
    }
}
