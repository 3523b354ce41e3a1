/*
 * Mutable holder filled by SettingsManager: the update time taken from the payload's update_time
 * field, and the payload JSON itself.
 */
package com.bytedance.sdk.djx.setting;

import org.json.JSONObject;

/**
 * The server's settings: their update time (ms) and the whole payload.
 */
public class SettingCfg {
    private long updateTime;
    private JSONObject data;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
