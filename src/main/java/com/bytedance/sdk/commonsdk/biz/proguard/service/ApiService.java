package com.bytedance.sdk.commonsdk.biz.proguard.service;

/**
 * api.ApiService under the name most callers use, with its factory methods.
 */
public class ApiService extends com.bytedance.sdk.commonsdk.biz.proguard.api.ApiService {
    private static final ApiService instance = new ApiService();

    protected ApiService() {
    }

    public static ApiService getInstance() {
        return instance;
    }

    /**
     * The default service (all services share one client).
     */
    public static ApiService createDefault() {
        return instance;
    }
}
