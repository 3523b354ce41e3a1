/*
 * Immutable description of one bot (its id, name, description, icon URL and onboarding data), all
 * fixed by the constructor and only read back through getters.
 */
package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.pai.idl.model.OnboardingInfo;

/**
 * A bot as shown to users.
 */
public class PAIBotInfo {
    private final String botId;
    private final String name;
    private final String description;
    private final String iconUrl;
    private final OnboardingInfo onboardingInfo;

    /**
     * Nothing is checked here, so any argument may be null and its getter then returns null.
     */
    public PAIBotInfo(String botId, String name, String description, String iconUrl, OnboardingInfo onboardingInfo) {
        this.botId = botId;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.onboardingInfo = onboardingInfo;
    }

    public String getBotId() {
        return botId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public OnboardingInfo getOnboardingInfo() {
        return onboardingInfo;
    }
}
