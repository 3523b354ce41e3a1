/*
 * Called with the new SettingCfg after each successful settings load.
 */
package com.bytedance.sdk.djx.setting;

/**
 * Told when new settings arrive from the server.
 */
public interface OnSettingsUpdateListener {
    void onSettingsUpdate(SettingCfg cfg);
}
