/*
 * Static façade over the settings manager named paisdk_setting_cfg: it starts loads, registers
 * update listeners, and runs a fetch whose result or error is passed back to that manager.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.loader.SettingsLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.response.ResultCallback;
import com.bytedance.sdk.djx.setting.OnSettingsUpdateListener;
import com.bytedance.sdk.djx.setting.SettingsManager;
import com.bytedance.sdk.pai.core.PaiCoreConfig;
import com.bytedance.sdk.pai.model.PAIError;

public final class SettingsUpdater {

    public static void loadSettings() {
        // false and a new SettingsLoadCallback are passed straight to the manager, which decides
        // their effect.
        createManager().loadSettings(false, new SettingsLoadCallback());
    }

    public static void registerListener(OnSettingsUpdateListener listener) {
        createManager().registerListener(listener);
    }

    public static SettingsManager getManager() {
        return createManager();
    }

    private static SettingsManager createManager() {
        // Looked up again on every call with the current PaiCoreConfig.context rather than cached
        // in a field.
        return SettingsManager.getInstance(PaiCoreConfig.context, "paisdk_setting_cfg");
    }

    private static void fetchSettingsUpdate() {
        SettingsFetcher.fetchSettings(new ResultCallback<SettingsResult>() {
            @Override
            public void onSuccess(SettingsResult result) {
                // Both success and failure go to getManager(), which is the same lookup as
                // createManager.
                getManager().onApiSuccess(result);
            }
            @Override
            public void onError(@NonNull PAIError error, @Nullable SettingsResult result) {
                getManager().onApiFailure(error);
            }
        });
    }

    // Fetches settings from the server and hands the outcome to the settings manager.
    public static void refresh() {
        fetchSettingsUpdate();
    }
}
