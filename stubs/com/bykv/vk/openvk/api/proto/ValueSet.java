// Stand-in for the Pangle ad SDK's plug-in bridge protocol: keyed call values.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    SparseArray<Object> sparseArray();

    int intValue(int key, int defaultValue);
}
