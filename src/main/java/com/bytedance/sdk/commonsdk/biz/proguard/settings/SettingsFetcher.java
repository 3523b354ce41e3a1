/*
 * Requests the remote settings and converts the reply into a SettingsResult for the caller.
 * fetchSettings sends an empty settings request. A reply whose ret is non-zero, or a transport
 * failure, becomes a PAIError delivered to onError with a null result; a zero ret is converted and
 * delivered to onSuccess. The conversion parses the data field as JSON, reads update_time from it
 * and stores the whole object in a SettingCfg.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settings;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.host.HostConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.net.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.paisdk.PAISdkManager;
import com.bytedance.sdk.commonsdk.biz.proguard.pai2.AiApi;
import com.bytedance.sdk.commonsdk.biz.proguard.response.ResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;
import com.bytedance.sdk.djx.setting.SettingCfg;
import com.bytedance.sdk.pai.core.PaiCoreConfig;
import com.bytedance.sdk.pai.idl.model.AiSettingsRequest;
import com.bytedance.sdk.pai.idl.model.AiSettingsResponse;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.utils.JSON;

import org.json.JSONObject;

public class SettingsFetcher {
    /**
     * Built once when the class is initialized, from whatever base URL HostConfig reports at that
     * moment.
     */
    public static final String settingsUrl =  HostConfig.getBaseUrl() + "/app/settings";

    public static void fetchSettings(ResultCallback<SettingsResult> callback) {
        AiSettingsRequest param = new AiSettingsRequest();
        if (PaiCoreConfig.disableAbTest) {
            // Written into PAISdkManager's parameter map, not into param; this class never removes
            // it again.
            PAISdkManager.getInstance().getParams().put("disable_abtest", "1");
        }
        AiApi.sendAiSettings(param, new ResponseCallback<AiSettingsResponse>() {
            @Override
            public void onSuccess(AiSettingsResponse result) {
                if (result.ret != 0) {
                    PAIError error = PAIError.build((int) result.ret, result.msg);
                    error.requestId = result.requestId;
                    error.subCode = result.subRet;
                    // callback may be null; the request is still sent and the outcome is simply
                    // dropped.
                    if (callback != null) {
                        callback.onError(error, null);
                    }
                } else {
                    if (callback != null) {
                        SettingsResult settingsResult = toSettingsResult(result);
                        callback.onSuccess(settingsResult);
                    }
                }
            }

            @Override
            public void onError(@NonNull ApiError result) {
                PAIError error = PAIError.build(result.getCode(), result.getMessage());
                if (callback != null) {
                    callback.onError(error, null);
                }
            }

        });
    }

    public static SettingsResult toSettingsResult(AiSettingsResponse response) {
        return buildSettingsResult(response);
    }

    private static SettingsResult buildSettingsResult(AiSettingsResponse response) {
        // A null response gives a null result rather than an empty one.
        if (response == null) {
            return null;
        }
        SettingsResult result = new SettingsResult();
        result.setCode((int)response.ret);
        result.setMsg(response.msg);
        result.setRequestId(response.requestId);

        JSONObject cfgJson = JSON.build(response.data);
        SettingCfg settingCfg = new SettingCfg();
        // Example: data {"update_time": 1700, ...} sets the update time to 1700, and the whole
        // parsed object is kept as the config data.
        settingCfg.setUpdateTime(JSON.getLong(cfgJson, "update_time"));
        settingCfg.setData(cfgJson);

        result.setData(settingCfg);
        return result;
    }
}
