/*
 * Tracks foreground state from activity callbacks. A resume while resumed is false calls
 * onForegrounded, and each pause posts a DelayedResumeTask 500 ms later. A resume within that
 * window removes the task, so quick switches between activities report nothing. Both callbacks and
 * the task share resumed, paused and pendingTask, and the task runs on the looper of the thread
 * that built the watcher.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import android.app.Activity
import android.os.Handler
import androidx.annotation.CallSuper
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ActivityLifecycleAdapter

abstract class ForegroundWatcher : ActivityLifecycleAdapter() {
    val handler = Handler()
    var resumed = false
    var paused = true
    var currentActivity: Activity? = null
    var pendingTask: DelayedResumeTask? = null

    /**
     * @param activity 在一个activity中，刚刚转变成显示在前台的状态
     */
    abstract fun onForegrounded(activity: Activity)

    @CallSuper
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // Only a resume after resumed was cleared reports foregrounding; resumed starts false or
        // is reset by DelayedResumeTask.
        if (!resumed) {
            onForegrounded(activity)
        }

        paused = false
        resumed = true
        // Removing the pending task means a pause followed by a resume within 500 ms is not
        // treated as going to the background.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask!!)
        }
    }

    @CallSuper
    final override fun onActivityPaused(activity: Activity) {
        paused = true
        // Only the latest pause keeps a pending task, because any earlier one is removed before
        // the new one is posted.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask!!)
        }
        handler.postDelayed(
            DelayedResumeTask(
                this,
                activity
            ).also { pendingTask = it }, 500
        )
    }
}
