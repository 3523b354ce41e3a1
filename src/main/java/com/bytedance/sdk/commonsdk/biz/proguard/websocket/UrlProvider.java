/*
 * Builds the speech-recognition websocket URL, either from the override property or from the
 * inherited API base.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.websocket;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.host.HostConfig;

/**
 * endpoint.UrlProvider with the speech-recognition websocket URL. It stays http(s): the caller
 * parses it with HttpUrl, which takes no ws:// scheme, and OkHttp upgrades it. The base is the
 * system property "pai.sdk.ws_base_url" when set (a websocket server on a port of its own), else
 * the SDK's base URL.
 */
public class UrlProvider extends com.bytedance.sdk.commonsdk.biz.proguard.endpoint.UrlProvider {
    public static final String WS_BASE_URL_PROPERTY = "pai.sdk.ws_base_url";

    protected UrlProvider() {
    }

    public static String getUrl() {
        String base = System.getProperty(WS_BASE_URL_PROPERTY);
        // An unset or empty property falls back to the inherited base, which is used unchanged.
        if (TextUtils.isEmpty(base)) {
            return getApiBase() + "/asr/ws";
        }
        return base.trim().replaceAll("/+$", "") + API_PREFIX + "/asr/ws";
    }
}
