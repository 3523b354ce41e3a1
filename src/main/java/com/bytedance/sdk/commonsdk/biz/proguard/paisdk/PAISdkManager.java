/*
 * Process-wide singleton in front of the RPC layer. Configuration, interceptor and serializer
 * calls pass straight through to static RpcManager methods. A service factory and the network
 * parameters are kept on the instance for later lookup. initSdk hands the application and request
 * config to RpcManager.init, and this class itself enforces no call order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paisdk;

import android.app.Application;

import com.bytedance.sdk.commonsdk.biz.proguard.client.HttpClientFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.http.NetworkConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.RequestInterceptor;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogLevel;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkParams;
import com.bytedance.sdk.commonsdk.biz.proguard.parser.ResponseParserFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.SerializeFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RequestConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RpcManager;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RpcTarget;

public class PAISdkManager {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private volatile static PAISdkManager instance;
    /**
     * Null until setServiceFactory is called; getFactory returns whatever was last set, and
     * paramsProvider works the same way.
     */
    private ServiceFactory factory;
    private NetworkParams paramsProvider;

    private PAISdkManager() {
    }

    public static PAISdkManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check under the lock
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (PAISdkManager.class) {
                if (instance == null) {
                    instance = new PAISdkManager();
                }
            }
        }
        return instance;
    }

    public void initSdk(Application application, RequestConfig config) {
        RpcManager.init(application, config);
    }

    public void setParams(NetworkParams paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    public void setServiceFactory(ServiceFactory factory) {
        this.factory = factory;
    }

    public void addInterceptor(RequestInterceptor interceptor, Class<?> interfaceClass) {
        // The interceptor is registered in RpcManager against the given interface class.
        RpcManager.registerInterceptor(interceptor, interfaceClass);
    }

    public void setResponseParserFactory(ResponseParserFactory factory) {
        RpcManager.setResponseParserFactory(factory);
    }

    public void addSerializeFactory(SerializeFactory factory) {
        RpcManager.addSerializeFactory(factory);
    }

    public void setLogLevel(LogLevel level) {
        RpcManager.setLogLevel(level);
    }

    public void setNetworkConfig(NetworkConfig config) {
        RpcManager.setNetworkConfig(config);
    }

    public void setHttpClientFactory(HttpClientFactory factory) {
        RpcManager.setHttpClientFactory(factory);
    }

    public RequestConfig.Options getRequestOptions() {
        return  RpcManager.getRequestOptions();
    }

    public ServiceFactory getFactory() {
        return factory;
    }

    public RpcTarget getRpcTarget() {
        return RpcManager.getTarget();
    }

    public NetworkParams getParams() {
        return paramsProvider;
    }
}
