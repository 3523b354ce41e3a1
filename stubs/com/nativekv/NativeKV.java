// Stand-in for the native key-value store library (NativeKV); the SDK keeps its data in SharedPreferences.
package com.nativekv;

import android.content.Context;

public final class NativeKV {
    private static volatile boolean initialized;

    private NativeKV() {
    }

    public static void initialize(Context context) {
        initialized = context != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
