/*
 * Holds the settings that PAISdk.init receives. A Builder collects the debug flag, privacy
 * controller and AB-test switch, and build copies them into a new config. After building, debug
 * and the privacy controller can still be changed through setters, while disableABTest stays
 * fixed. internalSettings starts as an empty HashMap. The builder never touches it; only its
 * setter replaces it, and it does so wholesale.
 */
package com.bytedance.sdk.pai;

import java.util.HashMap;
import java.util.Map;

/**
 * PAI SDK 配置项
 */
public final class PAISdkConfig {

    private boolean debug;
    private IPAIPrivacyController privacyController;
    private final boolean disableABTest;
    /**
     * The getter returns this map itself, so callers can add entries in place. setInternalSettings
     * does not check its argument and may set the map to null.
     */
    private Map<String, Object> internalSettings = new HashMap<>();

    /**
     * Builder values are copied once here, so later changes to the builder do not affect a config
     * that was already built.
     */
    private PAISdkConfig(Builder builder) {
        this.debug = builder.debugEnabled;
        this.privacyController = builder.privacyController;
        this.disableABTest = builder.mDisableABTest;
    }

    /**
     * for internaltest
     */
    public Map<String, Object> getInternalSettings() {
        return internalSettings;
    }

    /**
     * 开发者标注应用数据传输隐私政策
     */
    public IPAIPrivacyController getPrivacyController() {
        return this.privacyController;
    }

    /**
     * debug flag
     * default value is false
     */
    public boolean isDebug() {
        return this.debug;
    }

    public boolean isDisableABTest() {
        return disableABTest;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setInternalSettings(Map<String, Object> internalSettings) {
        this.internalSettings = internalSettings;
    }

    public void setPrivacyController(IPAIPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    @Override
    public String toString() {
        // internalSettings is left out of the text.
        return "PAISdkConfig{mIsDebug=" + this.debug + ", mPrivacyController=" + this.privacyController + ", mDisableABTest=" + this.disableABTest + '}';
    }

    /// article detail paragraph font
    public static enum ArticleDetailListTextStyle {
        FONT_NORMAL,
        FONT_XL
    }

    public static final class Builder {
        /**
         * This field is public, unlike the other builder fields, so it can also be set directly
         * without disableABTest(). Both flags default to false and the controller to null.
         */
        public boolean mDisableABTest = false;
        boolean debugEnabled = false;
        private IPAIPrivacyController privacyController;

        public Builder() {
        }

        public PAISdkConfig build() {
            return new PAISdkConfig(this);
        }


        /**
         * debug flag
         * default value is false
         */
        public Builder debug(boolean isDebug) {
            this.debugEnabled = isDebug;
            return this;
        }

        /**
         * disable AB test or not
         */
        public Builder disableABTest(boolean disable) {
            this.mDisableABTest = disable;
            return this;
        }

        /**
         * 开发者标注应用数据传输隐私政策
         */
        public Builder privacyController(IPAIPrivacyController privacyController) {
            this.privacyController = privacyController;
            return this;
        }
    }
}
