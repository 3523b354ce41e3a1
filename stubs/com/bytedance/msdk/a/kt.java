// Stand-in for the GroMore (msdk) ad SDK: event record type.
package com.bytedance.msdk.a;

public class kt {
}
