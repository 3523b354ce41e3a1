/*
 * Passes through AppMonitor's list of recent activity class names, a copy capped at ten that stays
 * empty until AppMonitor is registered.
 */
package com.bytedance.sdk.pai.utils;

import java.util.List;

/**
 * Class names of the host app's recently shown activities, newest first (from AppMonitor).
 */
public final class RecentViewTracker {
    private RecentViewTracker() {
    }

    public static List<String> getRecentViews() {
        return AppMonitor.getInstance().getRecentViews();
    }
}
