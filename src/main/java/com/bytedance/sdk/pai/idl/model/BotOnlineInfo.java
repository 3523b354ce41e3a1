/*
 * Maps a bot's public profile; botId and iconUrl use snake_case names, and onboarding details nest
 * as an OnboardingInfo object.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * A bot as shown to users: name, icon, onboarding.
 */
@RpcKeep
public class BotOnlineInfo implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("bot_id")
    public java.lang.String botId;
    public java.lang.String name;
    public java.lang.String description;
    @SerializedName("icon_url")
    public java.lang.String iconUrl;
    /**
     * Null when the reply omits onboarding_info, so readers check before use.
     */
    @SerializedName("onboarding_info")
    public OnboardingInfo onboardingInfo;

}
