/*
 * Response type whose payload is a SettingCfg; it adds no members to BaseResponse.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settings;

import com.bytedance.sdk.commonsdk.biz.proguard.response.BaseResponse;
import com.bytedance.sdk.djx.setting.SettingCfg;

public class SettingsResult extends BaseResponse<SettingCfg> {

}
