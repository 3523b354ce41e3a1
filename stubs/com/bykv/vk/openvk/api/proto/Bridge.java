// Stand-in for the Pangle ad SDK's plug-in bridge protocol: a call target.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> type);

    ValueSet values();
}
