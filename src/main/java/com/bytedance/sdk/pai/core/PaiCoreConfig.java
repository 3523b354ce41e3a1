/*
 * Holds process-wide mutable statics with no locking or validation; before assignment, readers see
 * null for context and siteId and false for both flags.
 */
package com.bytedance.sdk.pai.core;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Values of the running SDK, set once by the start sequence.
 */
public final class PaiCoreConfig {
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static String siteId;
    public static boolean debug;
    public static boolean disableAbTest;

    private PaiCoreConfig() {
    }
}
