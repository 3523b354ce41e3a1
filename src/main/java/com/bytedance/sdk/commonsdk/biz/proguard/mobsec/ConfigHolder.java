/*
 * Wraps a ConfigBuilder, built from an app key and an int sdk value, in a pblu subclass that
 * exposes it as settings.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.mobsec;

import ms.bz.bd.c.Pgl.pblu;

public final class ConfigHolder extends pblu {
    public final pblu.pgla settings;

    public ConfigHolder(ConfigBuilder builder) {
        this.settings = builder;
    }

    public static final class ConfigBuilder extends pblu.pgla<ConfigBuilder> {
        public ConfigBuilder(String appKey, int sdk) {
            super(appKey, sdk);
        }
    }


}
