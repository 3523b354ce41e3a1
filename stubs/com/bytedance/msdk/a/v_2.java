// Stand-in for the GroMore (msdk) ad SDK: statistics event sender (sends nothing).
package com.bytedance.msdk.a;

import android.content.Context;
import java.util.HashMap;

public final class v_2 {
    private v_2() {
    }

    public static void dk(Context context, kt event, HashMap<String, Object> params) {
    }
}
