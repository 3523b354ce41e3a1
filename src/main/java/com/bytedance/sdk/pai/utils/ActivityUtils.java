/*
 * Reads the top activity from AppMonitor; the result is null before registration, after that
 * activity is destroyed, or once it is collected.
 */
package com.bytedance.sdk.pai.utils;

import android.app.Activity;

/**
 * The activity on top of the host app (from AppMonitor).
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return AppMonitor.getInstance().getTopActivity();
    }
}
