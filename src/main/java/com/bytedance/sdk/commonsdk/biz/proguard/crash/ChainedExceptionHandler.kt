/*
 * Uncaught-exception handler that forwards each exception to a stored previous handler unless a
 * filter consumes it first.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash

class ChainedExceptionHandler : Thread.UncaughtExceptionHandler {

    var previousHandler: Thread.UncaughtExceptionHandler? = null
    var filter: ((Thread, Throwable) -> Boolean)? = null

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            // Only an explicit true stops forwarding; a null filter counts as false.
            if (filter?.invoke(thread, exception) == true) return
            previousHandler?.uncaughtException(thread, exception)
        } catch (e: Exception) {
            // ignore
        }
    }
}
