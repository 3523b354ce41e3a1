/*
 * Builds endpoint URLs by appending fixed paths to HostConfig's base URL plus the API prefix.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.endpoint;

import com.bytedance.sdk.commonsdk.biz.proguard.host.HostConfig;

/**
 * Absolute URLs of the SDK endpoints, built from HostConfig's base URL.
 */
public class UrlProvider {
    public static final String API_PREFIX = "/csj_ai/api/v1";

    protected UrlProvider() {
    }

    public static String getApiBase() {
        // Reads HostConfig on every call rather than caching it, so a changed base URL is picked
        // up by the next URL built.
        return HostConfig.getBaseUrl() + API_PREFIX;
    }

    public static String getText2ImageUrl() {
        return getApiBase() + "/text2image/completions";
    }

    public static String getChatUrl() {
        return getApiBase() + "/chat/completions";
    }
}
