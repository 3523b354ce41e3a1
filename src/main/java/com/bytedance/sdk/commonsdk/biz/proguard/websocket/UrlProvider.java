package com.bytedance.sdk.commonsdk.biz.proguard.websocket;

import com.bytedance.sdk.commonsdk.biz.proguard.host.HostConfig;

/**
 * endpoint.UrlProvider with the speech-recognition websocket URL (ws:// or wss:// of the base).
 */
public class UrlProvider extends com.bytedance.sdk.commonsdk.biz.proguard.endpoint.UrlProvider {
    protected UrlProvider() {
    }

    public static String getUrl() {
        String base = HostConfig.getBaseUrl();
        if (base.startsWith("https://")) {
            base = "wss://" + base.substring(8);
        } else if (base.startsWith("http://")) {
            base = "ws://" + base.substring(7);
        }
        return base + API_PREFIX + "/asr/ws";
    }
}
