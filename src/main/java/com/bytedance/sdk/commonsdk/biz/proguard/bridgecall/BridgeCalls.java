/*
 * Writes a call code and its expected result class into a SparseArray under caller-chosen keys,
 * replacing whatever those keys held before.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bridgecall;

import android.util.SparseArray;

/** Fills in the call code and the expected result type of an ad-SDK bridge call. */
public final class BridgeCalls {
    private BridgeCalls() {
    }

    public static void putCallInfo(int code, SparseArray<Object> values, int codeKey, int typeKey, Class<?> type) {
        // The code is stored boxed as an Integer.
        values.put(codeKey, code);
        values.put(typeKey, type);
    }
}
