// Stand-in for the GroMore (msdk) ad SDK: logger.
package com.bytedance.msdk.dk.a;

import android.util.Log;

public final class v {
    private v() {
    }

    public static void kt(String tag, String msg) {
        Log.d(tag, msg);
    }
}
