package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * A bot as shown to users: name, icon, onboarding.
 */
@RpcKeep
public class BotOnlineInfo implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("bot_id")
    public java.lang.String botId;
    public java.lang.String name;
    public java.lang.String description;
    @c("icon_url")
    public java.lang.String iconUrl;
    @c("onboarding_info")
    public OnboardingInfo onboardingInfo;

}
