/*
 * Logs messages from the public SDK: log always uses the PAISdk tag at info level, while debug
 * takes the caller's tag.
 */
package com.bytedance.sdk.pai.utils;

import android.util.Log;

/**
 * Log lines of the public SDK classes.
 */
public final class Logger {
    private static final String TAG = "PAISdk";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
