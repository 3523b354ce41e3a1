/*
 * Provides one shared PaiCaveImpl through the nested holder class. The instance is created when
 * InstanceHolder is first initialized, at the first getInstance call. Class initialization runs
 * only once, so every caller receives the same object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pai;

import com.bytedance.sdk.pai.IPAICave;

import java.util.Map;

public class PaiCaveImpl implements IPAICave {

    public static class InstanceHolder {
        private static final PaiCaveImpl instance = new PaiCaveImpl();

        public static PaiCaveImpl getInstance() {
            return instance;
        }
    }

    public static PaiCaveImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public String getData() {
        return null;
    }

    @Override
    public void setParams(Map<String, String> map) {

    }

}
