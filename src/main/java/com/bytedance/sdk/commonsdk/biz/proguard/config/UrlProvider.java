/*
 * Adds the bot chat and tool-output endpoints on top of the shared API base, so both move with the
 * configured host.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config;

/**
 * endpoint.UrlProvider with the bot chat stream URLs.
 */
public class UrlProvider extends com.bytedance.sdk.commonsdk.biz.proguard.endpoint.UrlProvider {
    protected UrlProvider() {
    }

    /**
     * For a base B this gives B + "/csj_ai/api/v1/agent/chat".
     */
    public static String getBotChatUrl() {
        return getApiBase() + "/agent/chat";
    }

    public static String getSubmitToolOutputsUrl() {
        return getApiBase() + "/agent/submit_tool_outputs";
    }
}
