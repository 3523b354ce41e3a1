// Stand-in for the MetaSec security SDK: its command entry (does nothing).
package com.volcengine.mobsecBiz.matrix;

import android.content.Context;

public final class pgla {
    private pgla() {
    }

    public static Object a(int command, int flags, long handle, String data, Context context) {
        return null;
    }
}
