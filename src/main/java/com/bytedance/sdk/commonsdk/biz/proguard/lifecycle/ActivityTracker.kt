/*
 * Lifecycle callback that keeps ActivityStack.activities in step with live activities. Each
 * activity is added when created and removed when destroyed, and the other five callbacks do
 * nothing. It has effect only after being registered with an Application.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        // Not used
    }

    override fun onActivityStarted(activity: Activity) {
        // Not used
    }

    override fun onActivityDestroyed(activity: Activity) {
        // On a configuration change, the old instance is destroyed here and the new one is added
        // in onActivityCreated, so the list never holds both.
        ActivityStack.activities.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Not used
    }

    override fun onActivityStopped(activity: Activity) {
        // Not used
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // Not used
    }
}
