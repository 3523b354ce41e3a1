// Stand-in for the GroMore (msdk) ad SDK: ad info object (empty description).
package com.bytedance.msdk.yp;

public class a_2 {
    public String ol() {
        return "";
    }
}
