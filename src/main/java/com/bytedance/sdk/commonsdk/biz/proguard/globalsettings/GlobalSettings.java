/*
 * Lazily created singleton wrapping the SPUtils store opened under djxsdk_global_settings; it
 * persists the site id and a flag recording a successful init.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.globalsettings;

import com.bytedance.sdk.pai.utils.SPUtils;

import java.util.List;

public class GlobalSettings {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private volatile static GlobalSettings instance;

    private SPUtils prefs;
    private List<String> cachedSites = null;

    private GlobalSettings() {
        initPrefs();
    }

    public static GlobalSettings getInstance() {
        if (instance == null) {
            synchronized (GlobalSettings.class) {
                if (instance == null) {
                    instance = new GlobalSettings();
                }
            }
        }
        return instance;
    }

    private void initPrefs() {
        prefs = SPUtils.getInstance("djxsdk_global_settings");
    }

    public void setSiteId(String siteId) {
        prefs.put("site_id", siteId);
    }

    public void markInitSuccess() {
        prefs.put("has_init_success", true);
    }

    public boolean isInitSuccess() {
        // Defaults to false until markInitSuccess has written the flag; nothing in this class ever
        // clears it.
        return prefs.getBoolean("has_init_success", false);
    }
}
