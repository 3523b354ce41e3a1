/*
 * Configures the shared PAISdkManager once for the app. It builds a request config with the host
 * base URL and mocking turned off, and initializes the manager with it. It then installs the log
 * level, the response parser, the form and JSON serializers, the HTTP client factory, the
 * URL-based service router and the site parameter interceptor, which applies only to AiApi's
 * service class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.init;

import android.app.Application;

import com.bytedance.sdk.commonsdk.biz.proguard.host.HostConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.pai2.AiApi;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogLevel;
import com.bytedance.sdk.commonsdk.biz.proguard.paisdk.PAISdkManager;
import com.bytedance.sdk.commonsdk.biz.proguard.network.HttpClientFactoryImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.network.ServiceRouter;
import com.bytedance.sdk.commonsdk.biz.proguard.network.SiteParamsInjector;
import com.bytedance.sdk.commonsdk.biz.proguard.parser.ResponseParserFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RequestConfig;
import com.bytedance.sdk.pai.core.PaiCoreConfig;
import com.bytedance.sdk.pai.idl.serialize.FormSerializeFactory;
import com.bytedance.sdk.pai.idl.serialize.JsonSerializeFactory;

public class SdkInitializer {
    /**
     * Every setting lands on the same PAISdkManager singleton. HttpRequestExecutor asks that
     * singleton for the service factory on every request, so this method has to run before any
     * request is made.
     */
    public static void initSdk(Application app) {
        //创建请求配置
        RequestConfig requestConfig = PAISdkManager.getInstance().getRequestOptions()
                .setBaseUrl(HostConfig.getBaseUrl())
                .setMockEnabled(false)
                .build();
        //初始化 SDK 需要配置
        PAISdkManager.getInstance().initSdk(app, requestConfig);

        //设置日志级别
        if (PaiCoreConfig.debug){
            // When PaiCoreConfig.debug is set, the manager logs at DEBUG; otherwise it logs only
            // at WARN.
            PAISdkManager.getInstance().setLogLevel(LogLevel.DEBUG);
        }else {
            PAISdkManager.getInstance().setLogLevel(LogLevel.WARN);
        }

        //结果解析
        PAISdkManager.getInstance().setResponseParserFactory(new ResponseParserFactory());

        //表单序列化
        PAISdkManager.getInstance().addSerializeFactory(new FormSerializeFactory());

        // JSON 序列化
        PAISdkManager.getInstance().addSerializeFactory(new JsonSerializeFactory());

        //设置http客户端
        PAISdkManager.getInstance().setHttpClientFactory(new HttpClientFactoryImpl());
        //按地址选择服务
        PAISdkManager.getInstance().setServiceFactory(new ServiceRouter());

        //注入站点及公共参数
        PAISdkManager.getInstance().addInterceptor(new SiteParamsInjector(), AiApi.getServiceClass());
    }
}
