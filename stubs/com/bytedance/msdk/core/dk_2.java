// Stand-in for the GroMore (msdk) ad SDK: SDK context holder (the SDK is never started, so no context).
package com.bytedance.msdk.core;

import android.content.Context;

public final class dk_2 {
    private dk_2() {
    }

    public static Context getContext() {
        return null;
    }
}
