package com.bytedance.sdk.commonsdk.biz.proguard.paisdk;

import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;

public interface ServiceFactory {
    /**
     * Builds an ApiService from the given string; what the string means is up to the
     * implementation.
     */
    ApiService create(String url);
}
