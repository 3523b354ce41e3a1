// Stand-in for the GroMore (msdk) ad SDK: ad request type.
package com.bytedance.msdk.api.dk;

public class yp {
}
