// Stand-in for the GroMore (msdk) ad SDK: ad event sender (sends nothing).
package com.bytedance.msdk.a;

import java.util.HashMap;

public final class md {
    private md() {
    }

    public static void dk(kt event, com.bytedance.msdk.api.dk.yp request, com.bytedance.msdk.core.g.g config,
                          com.bytedance.msdk.yp.a_2 extra, HashMap<String, Object> params) {
    }
}
