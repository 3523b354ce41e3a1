/*
 * Keeps the RPC layer's global settings in static fields that RpcProxy reads on every call. init
 * stores the application and config, setNetworkConfig rewrites only the timeouts, and
 * setHttpClientFactory drops the cached client so getHttpClient lazily builds a new one. Serialize
 * factories are keyed by their type and interceptors by service interface. The monitor handed to
 * the HTTP client and the shared RpcTarget returns whatever config is current when they ask, not a
 * copy.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

import android.app.Application;
import android.util.Log;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.client.HttpClientFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpClient;
import com.bytedance.sdk.commonsdk.biz.proguard.http.NetworkConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.RequestInterceptor;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogLevel;
import com.bytedance.sdk.commonsdk.biz.proguard.parser.ResponseParserFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.SerializeFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide state of the RPC layer: config, HTTP client, serialize factories, reply parser and
 * the interceptors of each service interface.
 */
public final class RpcManager {
    private static final String TAG = "RpcManager";
    private static volatile Application application;
    /**
     * Starts from the Options defaults and is only ever replaced by a built config, so getConfig
     * never returns null.
     */
    private static volatile RequestConfig config = new RequestConfig.Options().build();
    private static volatile HttpClientFactory httpClientFactory;
    /**
     * Cached client, reset to null whenever the factory changes. It is volatile so the
     * unsynchronized first read in getHttpClient sees a fully set value.
     */
    private static volatile HttpClient httpClient;
    private static volatile NetworkConfig networkConfig;
    /**
     * Messages below this level are dropped by log. Null is refused by setLogLevel, so it never
     * becomes null.
     */
    private static volatile LogLevel logLevel = LogLevel.WARN;
    private static volatile ResponseParserFactory parserFactory = new ResponseParserFactory();
    /**
     * One factory per SerializeType. Registering another of the same type replaces the earlier
     * one.
     */
    private static final Map<SerializeType, SerializeFactory> serializeFactories = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<RequestInterceptor>> interceptors = new ConcurrentHashMap<>();
    /**
     * Reads the config each time it is asked, so holders of this monitor follow later init or
     * setNetworkConfig calls.
     */
    private static final RequestMonitor monitor = new RequestMonitor() {
        @Override
        public RequestConfig getConfig() {
            return RpcManager.getConfig();
        }
    };
    /**
     * Is built once with the monitor and shared by all services through getTarget.
     */
    private static final RpcTarget target = new RpcTarget(monitor);

    private RpcManager() {
    }

    /**
     * A null config keeps the current one, either the defaults or an earlier setting. The cached
     * HTTP client is not reset, so it keeps the mock flag it was created with.
     */
    public static void init(Application app, RequestConfig requestConfig) {
        application = app;
        if (requestConfig != null) {
            config = requestConfig;
        }
        log(LogLevel.INFO, "init " + config);
    }

    public static Application getApplication() {
        return application;
    }

    public static RequestConfig getConfig() {
        return config;
    }

    /**
     * Options pre-filled with the current config.
     */
    public static RequestConfig.Options getRequestOptions() {
        return config.newOptions();
    }

    public static RpcTarget getTarget() {
        return target;
    }

    public static void registerInterceptor(RequestInterceptor interceptor, Class<?> serviceClass) {
        if (interceptor == null || serviceClass == null) return;
        List<RequestInterceptor> list = interceptors.get(serviceClass);
        if (list == null) {
            // A CopyOnWriteArrayList iterates over a snapshot, so the loop below can remove
            // entries while walking the list, and readers are not disturbed by registrations.
            list = new CopyOnWriteArrayList<>();
            interceptors.put(serviceClass, list);
        }
        // One instance of each interceptor class per service, so a second start does not add it
        // again.
        for (RequestInterceptor existing : list) {
            if (existing.getClass() == interceptor.getClass()) {
                list.remove(existing);
            }
        }
        // Appends at the end, so interceptors run in registration order and a replaced one moves
        // last. For example, registering A, B and then a new A gives [B, A].
        list.add(interceptor);
    }

    public static List<RequestInterceptor> getInterceptors(Class<?> serviceClass) {
        List<RequestInterceptor> list = interceptors.get(serviceClass);
        // Returns the live list when one exists, so it reflects later registrations. Otherwise it
        // returns an immutable empty list.
        return list == null ? Collections.<RequestInterceptor>emptyList() : list;
    }

    public static void setLogLevel(LogLevel level) {
        if (level != null) logLevel = level;
    }

    public static LogLevel getLogLevel() {
        return logLevel;
    }

    public static void setNetworkConfig(NetworkConfig netConfig) {
        networkConfig = netConfig;
        // A null network config only clears the stored one and leaves the timeouts as they are. A
        // non-null one keeps base URL, mock and retry, and copies only its three timeouts into a
        // new config.
        if (netConfig != null) {
            config = config.newOptions().setTimeouts(netConfig.connectTimeout, netConfig.readTimeout, netConfig.writeTimeout).build();
        }
    }

    public static NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public static void setHttpClientFactory(HttpClientFactory factory) {
        httpClientFactory = factory;
        // Clearing the cache makes the next getHttpClient use the new factory. With a null
        // factory, getHttpClient returns null.
        httpClient = null;
    }

    /**
     * The client from the factory, made once per factory.
     */
    public static HttpClient getHttpClient() {
        // Double-checked locking: the volatile field is read once without the lock, and again
        // under it so two threads cannot both call the factory. The mock flag is read only at
        // creation time.
        HttpClient client = httpClient;
        if (client == null) {
            synchronized (RpcManager.class) {
                client = httpClient;
                if (client == null && httpClientFactory != null) {
                    client = httpClientFactory.create(monitor, config.isMockEnabled());
                    httpClient = client;
                }
            }
        }
        return client;
    }

    public static void addSerializeFactory(SerializeFactory factory) {
        if (factory != null) {
            serializeFactories.put(factory.getSerializeType(), factory);
        }
    }

    public static SerializeFactory getSerializeFactory(SerializeType type) {
        // A null type returns null instead of reaching the map.
        return type == null ? null : serializeFactories.get(type);
    }

    public static Collection<SerializeFactory> getSerializeFactories() {
        // Returns a copy, so a caller iterating it is unaffected by later registrations.
        return new ArrayList<>(serializeFactories.values());
    }

    public static void setResponseParserFactory(ResponseParserFactory factory) {
        if (factory != null) parserFactory = factory;
    }

    public static ResponseParserFactory getResponseParserFactory() {
        return parserFactory;
    }

    static void log(LogLevel level, String msg) {
        // Compares enum ordinals, so which messages pass depends on the declaration order of
        // LogLevel. A message is dropped when its ordinal is below the threshold's.
        if (level.ordinal() < logLevel.ordinal()) return;
        switch (level) {
            case ERROR:
                Log.e(TAG, msg);
                break;
            case WARN:
                Log.w(TAG, msg);
                break;
            case INFO:
                Log.i(TAG, msg);
                break;
            // Any level other than ERROR, WARN and INFO is written at debug priority.
            default:
                Log.d(TAG, msg);
        }
    }
}
