/*
 * Stores one process-wide context and prefers the application context, so no activity is held in
 * the static field.
 */
package com.bytedance.sdk.pai.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Keeps the application context given to PAISdk.init.
 */
public final class ContextUtils {
    @SuppressLint("StaticFieldLeak")
    private static volatile Context context;

    private ContextUtils() {
    }

    public static void init(Context ctx) {
        // A null argument is ignored and keeps any context stored earlier; a later non-null call
        // replaces it.
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }
}
