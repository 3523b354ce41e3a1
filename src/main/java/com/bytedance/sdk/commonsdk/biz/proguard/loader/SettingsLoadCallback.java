/*
 * Default handler for the end of a settings load that only writes a debug log; subclasses override
 * it to act on the result. A null config logs update_time 0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.loader;

import com.bytedance.sdk.djx.setting.SettingCfg;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.utils.LogUtils;

/**
 * Told when a settings load ends; the base methods only log.
 */
public class SettingsLoadCallback {
    public void onSuccess(SettingCfg cfg) {
        LogUtils.d("Settings", "loaded, update_time=" + (cfg == null ? 0 : cfg.getUpdateTime()));
    }

    public void onFailure(PAIError error) {
        LogUtils.d("Settings", "load failed: " + error);
    }
}
