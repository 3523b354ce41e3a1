/*
 * Static entry point for cave data and settings. Both calls go to the cave held by PAISdkInstance,
 * and fall back to the PaiCaveImpl singleton whenever none is set there.
 */
package com.bytedance.sdk.pai;

import com.bytedance.sdk.commonsdk.biz.proguard.paistart.PAISdkInstance;
import com.bytedance.sdk.commonsdk.biz.proguard.pai.PaiCaveImpl;

import java.util.Map;

public class PAICave {

    public static String getCaveData() {
        return getCave().getData();
    }

    private static IPAICave getCave() {
        IPAICave cave = PAISdkInstance.getInstance().getCave();
        if (cave == null) {
            cave = PaiCaveImpl.getInstance();
        }

        return cave;
    }

    public static void applyCaveSettings(Map<String, String> params) {
        getCave().applySettings(params);
    }
}
