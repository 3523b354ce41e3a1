/*
 * Keeps one process-wide tracker that registers itself once with the Application. It fans out
 * created, resumed, paused and destroyed events to every added LifecycleCallbacks, while started,
 * stopped and save-state events are dropped. attach must run before any events are delivered.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.k

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Forwards the application's activity lifecycle events to the callbacks added to it. */
class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private var attached = false
    private val callbacks = mutableListOf<LifecycleCallbacks>()

    /** Starts listening to [application] (once). */
    fun attach(application: Application) {
        // A second attach, even with another Application, is ignored, so the tracker is never
        // registered twice.
        if (attached) return
        attached = true
        application.registerActivityLifecycleCallbacks(this)
    }

    fun addCallback(callback: LifecycleCallbacks) {
        // There is no removal and no duplicate check, so adding the same callback twice makes it
        // run twice per event.
        callbacks.add(callback)
    }

    /**
     * Dispatch iterates a snapshot copy, so a callback that adds another one during dispatch
     * causes no ConcurrentModificationException; the new callback only sees later events.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        callbacks.toList().forEach { it.onActivityCreated(activity, savedInstanceState) }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) = callbacks.toList().forEach { it.onActivityResumed(activity) }

    override fun onActivityPaused(activity: Activity) = callbacks.toList().forEach { it.onActivityPaused(activity) }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) = callbacks.toList().forEach { it.onActivityDestroyed(activity) }

    /** Activity events of interest; each does nothing unless overridden. */
    open class LifecycleCallbacks {
        open fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        open fun onActivityDestroyed(activity: Activity) {}

        open fun onActivityPaused(activity: Activity) {}

        open fun onActivityResumed(activity: Activity) {}
    }

    companion object {
        private val instance = ActivityLifecycleTracker()

        @JvmStatic
        fun getInstance(): ActivityLifecycleTracker = instance
    }
}
