/*
 * Maps URL substrings to ApiService instances. create returns the service for the first key the
 * URL contains, and otherwise the default csj_ai service that the constructor registers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

import com.bytedance.sdk.commonsdk.biz.proguard.paisdk.ServiceFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceRouter implements ServiceFactory {

    private final String defaultKey = "csj_ai";
    private final ConcurrentHashMap<String, ApiService> servicesByKey = new ConcurrentHashMap<>();

    public ServiceRouter() {
        // 初始化默认服务
        servicesByKey.put(defaultKey, createDefaultService());
    }

    //创建默认服务
    private ApiService createDefaultService() {
        return ApiService.createDefault();
    }

    @Override
    public ApiService create(String url) {
        // url must be non-null. While the map holds only the default key, every URL resolves to
        // the same service.
        for (String key : servicesByKey.keySet()) {
            //地址中是否包含该key
            if (url.contains(key)) {
                return servicesByKey.get(key);
            }
        }
        return servicesByKey.get(defaultKey);
    }
}
