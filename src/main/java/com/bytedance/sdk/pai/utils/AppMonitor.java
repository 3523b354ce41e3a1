/*
 * Tracks the host app's activities through Application lifecycle callbacks: a resume makes that
 * activity the top one and puts its class name at the front of a recent list capped at ten, and
 * destroying the top activity clears it. The top is held weakly, and the list is guarded by this
 * object's lock.
 */
package com.bytedance.sdk.pai.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Follows the host app's activities: the one on top and the names of the last few shown.
 */
public final class AppMonitor implements Application.ActivityLifecycleCallbacks {
    private static final AppMonitor instance = new AppMonitor();
    private static final int MAX_RECENT = 10;
    private volatile WeakReference<Activity> top = new WeakReference<>(null);
    private final LinkedList<String> recent = new LinkedList<>();
    private Application registered;

    private AppMonitor() {
    }

    public static AppMonitor getInstance() {
        return instance;
    }

    /**
     * Registering the same application twice does nothing; a new one takes over from the old
     * registration.
     */
    public synchronized void register(Application application) {
        if (application == null || registered == application) return;
        if (registered != null) {
            registered.unregisterActivityLifecycleCallbacks(this);
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getTopActivity() {
        return top.get();
    }

    /**
     * Hands out a copy taken under the lock, so callers can iterate it while resumes change the
     * list.
     */
    public synchronized List<String> getRecentViews() {
        return new ArrayList<>(recent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
        synchronized (this) {
            // The newest name goes first and an eleventh entry drops the oldest; the same activity
            // resumed twice appears twice.
            recent.addFirst(activity.getClass().getName());
            while (recent.size() > MAX_RECENT) recent.removeLast();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current top is cleared, so destroying a background activity leaves the top as
        // it is.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
