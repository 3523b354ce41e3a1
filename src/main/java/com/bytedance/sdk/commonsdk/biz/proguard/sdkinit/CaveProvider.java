/*
 * Hands out the SDK's cave object: getCave returns PaiCaveImpl's shared instance on each call, and
 * nothing is cached here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sdkinit;

import com.bytedance.sdk.commonsdk.biz.proguard.pai.PaiCaveImpl;
import com.bytedance.sdk.pai.IPAICave;

/**
 * The cave of the running SDK.
 */
public final class CaveProvider {
    private CaveProvider() {
    }

    public static IPAICave getCave() {
        return PaiCaveImpl.getInstance();
    }
}
