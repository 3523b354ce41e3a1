// Stand-in for the GroMore (msdk) ad SDK: ad slot config type.
package com.bytedance.msdk.core.g;

public class g {
}
