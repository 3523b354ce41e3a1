/*
 * Thin static wrappers over android.util.Log. String.valueOf turns a null message into the text
 * "null", so Log never receives null.
 */
package com.bytedance.sdk.commonsdk.api.utils;

import android.util.Log;

/**
 * Log lines of the SDK's base layer.
 */
public final class LGBase {
    private LGBase() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
