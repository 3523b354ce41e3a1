/*
 * Logs through Android's Log; info and error always write, debug only while the public
 * debugEnabled flag is true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core;

import android.util.Log;

/**
 * Start-path log; debug lines only when the host enabled debug.
 */
public final class PaiLog {
    public static boolean debugEnabled = false;

    private PaiLog() {
    }

    public static void info(String tag, String msg) {
        // String.valueOf turns a null message into "null", so Log never receives null.
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
