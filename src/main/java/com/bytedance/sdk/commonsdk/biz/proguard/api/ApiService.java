/*
 * Shared HTTP plumbing for SDK calls. getCommonParams builds a fresh map on each call from the
 * token, device id, site id, SDK version, OS and device facts, package name and any extra params;
 * getQueryParams returns that same map. getClient builds one OkHttpClient lazily with
 * double-checked locking and takes the timeouts from RpcManager's config on first use only. The
 * handler and the worker pool are static, so every instance shares them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkParams;
import com.bytedance.sdk.commonsdk.biz.proguard.paisdk.PAISdkManager;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RequestConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RpcManager;
import com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.core.PaiCoreConfig;
import com.bytedance.sdk.pai.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The SDK's HTTP service: one OkHttp client, a main-thread handler, a worker pool, and the common
 * parameters every SDK request carries. service.ApiService is the same class under its other name.
 */
public class ApiService {
    /**
     * Volatile, so the unlocked read in getClient sees a fully built client that another thread
     * published.
     */
    private static volatile OkHttpClient sharedClient;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool: threads are made on demand and idle ones are reused. They are daemon threads,
     * so they never keep the JVM from exiting.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "pai_api_worker");
        t.setDaemon(true);
        return t;
    });

    protected ApiService() {
    }

    /**
     * Token, device id, site id, SDK version and device facts, plus the extra params set on
     * PAISdkManager. A new mutable map on every call.
     */
    public static Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        String token = TokenHelper.getInstance().getToken();
        // Empty or null values are left out instead of being sent blank. The same holds for did
        // and siteid.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        String did = DeviceUtils.get().getDid();
        if (!TextUtils.isEmpty(did)) {
            params.put("did", did);
        }
        if (!TextUtils.isEmpty(PaiCoreConfig.siteId)) {
            params.put("siteid", PaiCoreConfig.siteId);
        }
        params.put("sdk_version", PAISdk.getVersion());
        params.put("os", "android");
        // String.valueOf stores a null build field as the text "null" rather than as a null map
        // value.
        params.put("os_version", String.valueOf(Build.VERSION.RELEASE));
        params.put("device_model", String.valueOf(Build.MODEL));
        if (PaiCoreConfig.context != null) {
            params.put("package_name", PaiCoreConfig.context.getPackageName());
        }
        NetworkParams extra = PAISdkManager.getInstance().getParams();
        if (extra != null) {
            // Added last, so an extra param replaces any common key of the same name, token
            // included.
            params.putAll(extra.toMap());
        }
        return params;
    }

    /**
     * The common params for a URL query (websocket handshakes).
     */
    public static Map<String, String> getQueryParams() {
        // Returns the same freshly built map as getCommonParams, so callers may change it freely.
        return getCommonParams();
    }

    /**
     * One client for the process, with the RPC config's timeouts.
     */
    public OkHttpClient getClient() {
        OkHttpClient client = sharedClient;
        if (client == null) {
            synchronized (ApiService.class) {
                client = sharedClient;
                if (client == null) {
                    // Timeouts are read only once. Later config changes never reach the client
                    // already built.
                    RequestConfig config = RpcManager.getConfig();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // A zero or negative value keeps OkHttp's own default for that timeout. A
                    // connect timeout of 0 in the config, for example, leaves the builder's
                    // default in place.
                    if (config.getConnectTimeout() > 0) builder.connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS);
                    if (config.getReadTimeout() > 0) builder.readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS);
                    if (config.getWriteTimeout() > 0) builder.writeTimeout(config.getWriteTimeout(), TimeUnit.MILLISECONDS);
                    client = builder.build();
                    sharedClient = client;
                }
            }
        }
        return client;
    }

    public OkHttpClient getHttpClient() {
        return getClient();
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
