/*
 * Request interceptor that SdkInitializer registers for AiApi's service class. beforeRequest
 * always lets the request proceed. fillParams adds the siteid query parameter from PaiCoreConfig
 * and copies every ApiService common parameter into the body, then returns true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.RequestInterceptor;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RpcParams;
import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;
import com.bytedance.sdk.pai.core.PaiCoreConfig;

import java.lang.reflect.Method;
import java.util.Map;

public class SiteParamsInjector implements RequestInterceptor {
    @Override
    public boolean beforeRequest(@NonNull Class entry, @NonNull Method method, Object body, @NonNull ThreadLocal headers, @NonNull Map<String, String> params, @NonNull String procedureId) {
        return true;
    }

    @Override
    public void onError(@NonNull Class entry, @NonNull Method method, @NonNull ApiError rpcError, @NonNull String procedureId) {

    }

    /**
     * 填充站点 id 及公共参数
     */
    @Override
    public boolean fillParams(@NonNull Class entry, @NonNull Method method, @NonNull Object[] params, @NonNull RpcParams typedRpcParams, @NonNull String procedureId) {
        typedRpcParams.addQuery("siteid", PaiCoreConfig.siteId);

        // Each common parameter becomes one body parameter.
        for(Map.Entry<String, String> param : ApiService.getCommonParams().entrySet()){
            typedRpcParams.addBodyParam(param.getKey(), param.getValue());
        }

        return true;
    }




}
