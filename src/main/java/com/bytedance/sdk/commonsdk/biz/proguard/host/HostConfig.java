/*
 * Resolves the server base URL on every call by checking three sources in turn: an override held
 * in a volatile field, then a system property, then a built-in default. Both the override and the
 * property value are trimmed of whitespace and trailing slashes, so callers can append paths that
 * start with a slash.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.host;

import android.text.TextUtils;

/**
 * The SDK server's base URL. Order: the value set at start (PAISdkConfig internal setting
 * "base_url"), then the system property "pai.sdk.base_url", then the placeholder host.
 */
public final class HostConfig {
    /** System property that points the SDK at a server, e.g. http://127.0.0.1:PORT. */
    public static final String BASE_URL_PROPERTY = "pai.sdk.base_url";
    /** Key in PAISdkConfig.getInternalSettings() with the same meaning. */
    public static final String BASE_URL_SETTING = "base_url";
    private static final String DEFAULT_BASE_URL = "https://sdk-api.example";
    private static volatile String override;

    private HostConfig() {
    }

    public static void setBaseUrl(String baseUrl) {
        override = TextUtils.isEmpty(baseUrl) ? null : trim(baseUrl);
    }

    public static String getBaseUrl() {
        String value = override;
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        value = System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(value)) {
            return trim(value);
        }
        return DEFAULT_BASE_URL;
    }

    private static String trim(String url) {
        String s = url.trim();
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
