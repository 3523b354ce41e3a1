/*
 * Static wrappers over android.util.Log for internal logging: log and i both write info lines, and
 * d and debug both write debug lines.
 */
package com.bytedance.sdk.pai.utils;

import android.util.Log;

/**
 * Log lines of the SDK internals.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Log.e also prints the throwable's stack trace.
     */
    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
