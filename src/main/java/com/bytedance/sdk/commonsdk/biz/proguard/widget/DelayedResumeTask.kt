/*
 * Runnable that ForegroundWatcher posts 500 ms after a pause, unless a resume removes it first.
 * When it runs, it either calls onForegrounded or clears resumed and stores the current time as
 * backgroundTime.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import android.app.Activity
import com.welsalia.common.AppStateMonitor

class DelayedResumeTask(val owner: ForegroundWatcher, val activity: Activity) :
    Runnable {
    override fun run() {
        if (!owner.resumed || !owner.paused) {
            owner.onForegrounded(activity)
        } else {
            owner.resumed = false
            // The owner must be an AppStateMonitor.ForegroundCallback, or this cast throws.
            val listener = owner as AppStateMonitor.ForegroundCallback
            listener.outer.backgroundTime =
                System.currentTimeMillis()
        }
    }
}
