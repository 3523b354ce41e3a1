// Stand-in for the GroMore (msdk) ad SDK: runtime string table (knows no keys).
package com.bytedance.msdk.dk.a;

public final class a_2 {
    private a_2() {
    }

    public static String dk(String key) {
        return "";
    }
}
