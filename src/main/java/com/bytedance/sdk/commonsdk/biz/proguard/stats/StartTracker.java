/*
 * Logs SDK start timing and results. startMark keeps the elapsedRealtime of the last markStart;
 * markEnd and report only log the values they are given.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.stats;

import android.os.SystemClock;

import com.bytedance.sdk.commonsdk.biz.proguard.core.PaiLog;

/**
 * Timing and outcome of SDK starts, written to the log.
 */
public final class StartTracker {
    /**
     * -1 until markStart runs; elapsedRealtime counts from boot, including deep sleep.
     */
    private static volatile long startMark = -1;

    private StartTracker() {
    }

    public static void markStart() {
        startMark = SystemClock.elapsedRealtime();
    }

    public static void markEnd(long elapsedMs) {
        PaiLog.info("StartTracker", "start call returned after " + elapsedMs + " ms");
    }

    public static void report(boolean success, long durationMs, int code, String msg) {
        PaiLog.info("StartTracker", "start " + (success ? "ok" : "failed") + " code=" + code + " in " + durationMs + " ms: " + msg);
    }

    public static long getStartMark() {
        return startMark;
    }
}
