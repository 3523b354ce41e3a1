/*
 * Creates and caches one dynamic proxy per service interface and turns each interface call into an
 * HTTP request. A call with a callback is sent with enqueue and returns null at once, with its
 * result or ApiError posted to the main thread. A call without one blocks on execute and returns
 * the parsed result or throws ApiError. Build and client-lookup failures carry the not-sent code,
 * transport and non-2xx failures the network code, and unreadable replies the parse code;
 * interceptors can stop a request before sending and hear of every asynchronous failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.body.RequestBodyPart;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpClient;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.RequestInterceptor;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogLevel;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.Deserializer;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.SerializeFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.Serializer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements an annotated service interface. Each call: method info (cached) -> RpcRequest ->
 * params from the config and interceptors -> body through the serialize factory of the method's
 * encoding -> HttpClient. The reply is read by its Content-Type and reaches the ResponseCallback
 * on the main thread.
 */
public final class RpcProxy {
    /**
     * One proxy per interface class, so repeated create calls return the same object once it is
     * stored.
     */
    private static final Map<Class<?>, Object> proxies = new ConcurrentHashMap<>();
    /**
     * Parsed method info is cached per Method, so annotations are read on the first call of each
     * method only.
     */
    private static final Map<Method, RpcMethodInfo> methodInfos = new ConcurrentHashMap<>();
    private static final Map<Class<?>, RpcFilter> filters = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper. Every callback delivery, success or failure, is posted here,
     * whatever thread the HTTP client used.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RpcProxy() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(final Class<T> serviceClass) {
        Object proxy = proxies.get(serviceClass);
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass}, new InvocationHandler() {
                @Override
                public Object invoke(Object self, Method method, Object[] args) throws Throwable {
                    // equals, hashCode and toString are answered locally so they never become
                    // network requests.
                    if (method.getDeclaringClass() == Object.class) {
                        return invokeObjectMethod(self, method, args, serviceClass);
                    }
                    return call(serviceClass, method, args);
                }
            });
            proxies.put(serviceClass, proxy);
        }
        return (T) proxy;
    }

    private static Object invokeObjectMethod(Object self, Method method, Object[] args, Class<?> serviceClass) {
        switch (method.getName()) {
            case "equals":
                // Equality is identity. Two proxies for the same interface are equal only if they
                // are the same object, which the cache makes true for create calls after the
                // first.
                return self == args[0];
            case "hashCode":
                return System.identityHashCode(self);
            default:
                // Covers toString. For example, a proxy of com.example.Api prints
                // RpcProxy(com.example.Api).
                return "RpcProxy(" + serviceClass.getName() + ")";
        }
    }

    private static RpcFilter filterOf(Class<?> serviceClass) {
        RpcFilter filter = filters.get(serviceClass);
        if (filter == null) {
            filter = new RpcFilter(serviceClass);
            filters.put(serviceClass, filter);
        }
        return filter;
    }

    private static RpcMethodInfo infoOf(Class<?> serviceClass, Method method) {
        RpcMethodInfo info = methodInfos.get(method);
        if (info == null) {
            info = new RpcMethodInfo(serviceClass, method);
            methodInfos.put(method, info);
        }
        return info;
    }

    /**
     * Runs in order: request info, the HTTP request, the client, then either the blocking or the
     * queued send. Where failures surface depends on whether the request has a callback.
     */
    private static Object call(Class<?> serviceClass, Method method, Object[] args) throws Throwable {
        RpcMethodInfo info = infoOf(serviceClass, method);
        RpcFilter filter = filterOf(serviceClass);
        RpcRequest request = info.buildRequest(filter, args);
        request.target = RpcManager.getTarget();
        // The request id as text is passed to every interceptor hook, so calls before sending and
        // onError can be matched up.
        String procedureId = String.valueOf(request.getRequestId());
        final ResponseCallback callback = request.getCallback();

        HttpRequest httpRequest;
        try {
            httpRequest = buildHttpRequest(serviceClass, method, request, procedureId);
        } catch (ApiError error) {
            return fail(serviceClass, method, procedureId, callback, error, request.hasCallback());
        } catch (Exception e) {
            ApiError error = new ApiError(ApiError.CODE_NOT_SENT, "request build failed: " + e, e);
            return fail(serviceClass, method, procedureId, callback, error, request.hasCallback());
        }

        HttpClient client = RpcManager.getHttpClient();
        // Without an HTTP client nothing is sent, and the call fails with the not-sent code
        // instead of a null dereference.
        if (client == null) {
            return fail(serviceClass, method, procedureId, callback,
                    new ApiError(ApiError.CODE_NOT_SENT, "rpc not initialized: no http client"), request.hasCallback());
        }
        RpcManager.log(LogLevel.DEBUG, "-> " + httpRequest.getMethod() + " " + httpRequest.getUrl());

        if (!request.hasCallback()) {
            // Blocking form: the result (or null) is returned to the caller.
            HttpResponse response;
            try {
                // Runs on the caller's thread and blocks until the reply arrives.
                response = client.execute(httpRequest);
            } catch (Exception e) {
                // Transport exceptions become the network code. Errors from readResponse below
                // reach the caller with their own code, and interceptors' onError is not called on
                // this path.
                throw new ApiError(ApiError.CODE_NETWORK, "network error: " + e.getMessage(), e);
            }
            return readResponse(response, request.getResultType());
        }

        // Captured in a final local because the anonymous callback cannot read the request's
        // getter later.
        final Type resultType = request.getResultType();
        try {
            client.enqueue(httpRequest, new HttpCallback() {
                @Override
                public void onResponse(HttpResponse response) {
                    final Object result;
                    try {
                        // The reply is parsed on the HTTP client's callback thread. Only the final
                        // delivery is posted to the main thread.
                        result = readResponse(response, resultType);
                    } catch (ApiError error) {
                        notifyFailure(serviceClass, method, procedureId, callback, error);
                        return;
                    }
                    deliverSuccess(callback, result);
                }

                @Override
                public void onFailure(Throwable error) {
                    notifyFailure(serviceClass, method, procedureId, callback,
                            new ApiError(ApiError.CODE_NETWORK, "network error: " + error.getMessage(), error));
                }
            });
        } catch (Exception e) {
            // An enqueue that throws at once is routed like a later failure, reaching interceptors
            // and the callback rather than the caller.
            fail(serviceClass, method, procedureId, callback,
                    new ApiError(ApiError.CODE_NETWORK, "network error: " + e.getMessage(), e), true);
        }
        // The queued form always returns null. The result only reaches the callback.
        return null;
    }

    private static HttpRequest buildHttpRequest(Class<?> serviceClass, Method method, RpcRequest request, String procedureId) throws Exception {
        RpcParams params = new RpcParams(request.getHandler()).applyRequest(request);
        Object[] args = request.getArgs();

        Map<String, String> queries = new HashMap<>();
        // extractArgs gets a clone of the arguments, so the interceptors' fillParams below still
        // receive the original array. Query values pulled from annotated parameters go into
        // queries.
        Object[] bodyArgs = params.extractArgs(args.clone(), request.getMethodInfo().getParamAnnotations(), queries);
        // Only the first remaining argument is the body. With none left the body is null, and the
        // request is sent with zero-length content and no serializer lookup.
        Object body = bodyArgs.length > 0 ? bodyArgs[0] : null;

        // A fresh holder per call, set on this thread. Interceptors must read and write it on the
        // calling thread, since get() on any other thread returns null.
        ThreadLocal<Map<String, String>> headerHolder = new ThreadLocal<>();
        headerHolder.set(new HashMap<String, String>());
        // Each interceptor runs beforeRequest then fillParams before the next one starts. A false
        // from either stops the request with the not-sent code, naming that interceptor's class.
        for (RequestInterceptor interceptor : RpcManager.getInterceptors(serviceClass)) {
            if (!interceptor.beforeRequest(serviceClass, method, body, headerHolder, queries, procedureId)) {
                throw new ApiError(ApiError.CODE_NOT_SENT, "request stopped by " + interceptor.getClass().getSimpleName());
            }
            if (!interceptor.fillParams(serviceClass, method, args, params, procedureId)) {
                throw new ApiError(ApiError.CODE_NOT_SENT, "request stopped by " + interceptor.getClass().getSimpleName());
            }
        }
        Map<String, String> headers = params.mergeHeaders(headerHolder.get());
        queries = params.mergeQueries(queries);

        // Runs after the interceptors so parameters they add count toward the check of declared
        // names.
        if (!request.checkParams(headers, queries)) {
            throw new ApiError(ApiError.CODE_NOT_SENT, "missing parameters of " + request.getOperation());
        }

        // Methods that declare no encoding are serialized as JSON.
        SerializeType serializeType = params.getSerializeType() == null ? SerializeType.JSON : params.getSerializeType();
        String contentType = serializeType.getContentType();
        byte[] content = new byte[0];
        if (body != null) {
            SerializeFactory factory = RpcManager.getSerializeFactory(serializeType);
            if (factory == null) {
                throw new ApiError(ApiError.CODE_NOT_SENT, "no serializer for " + serializeType);
            }
            Serializer serializer = factory.getSerializer(body, serializeType);
            content = serializer.serialize(body, contentType);
        }
        RequestBodyPart bodyPart = params.appendBodyParams(new RequestBodyPart(contentType, content));
        // Set after merging, so it replaces any header of the same name that the params or
        // interceptors put in.
        headers.put("Content-Type", contentType);

        String url = RpcManager.getTarget().resolve(params.getMethodName());
        List<RequestBodyPart> parts = new ArrayList<>(1);
        parts.add(bodyPart);
        // Any operation containing "$GET" is sent as GET, for example "user$GET", and every other
        // operation as POST.
        String httpMethod = request.getOperation().contains("$GET") ? "GET" : "POST";
        return new HttpRequest(request.getRequestId(), httpMethod, url, headers, new RequestData.RequestParams(queries, parts));
    }

    /**
     * Non-2xx -> network error; otherwise the body is read by its Content-Type.
     */
    private static Object readResponse(HttpResponse response, Type resultType) throws ApiError {
        if (response == null) {
            throw new ApiError(ApiError.CODE_NETWORK, "network error: no response");
        }
        try {
            // Any non-2xx status fails with the network code and includes the HTTP status and
            // message, before the body is looked at.
            if (!response.isSuccessful()) {
                throw new ApiError(ApiError.CODE_NETWORK, "network error: HTTP " + response.getCode() + " " + response.getMessage());
            }
            // A void or missing result type skips parsing, so the body is never read. The reply is
            // still closed by the finally block.
            if (resultType == null || resultType == Void.class || resultType == void.class) {
                return null;
            }
            // The deserializer is picked by the reply's Content-Type from all registered
            // factories. With none matching, the reply fails with the parse code.
            SerializeFactory factory = RpcManager.getResponseParserFactory()
                    .select(response.getContentType(), RpcManager.getSerializeFactories());
            if (factory == null) {
                throw new ApiError(ApiError.CODE_PARSE, "no deserializer registered");
            }
            Deserializer deserializer = factory.getDeserializer(response, resultType);
            Object result = deserializer.deserialize();
            // A reply that parses to null counts as unreadable, so callers never receive a null
            // result on success.
            if (result == null) {
                throw new ApiError(ApiError.CODE_PARSE, "empty reply");
            }
            return result;
        } catch (ApiError e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiError(ApiError.CODE_PARSE, "reply unreadable: " + e, e);
        } finally {
            // Closes on every path past the null check, whether the result succeeded, threw or was
            // skipped.
            response.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliverSuccess(final ResponseCallback callback, final Object result) {
        // A null callback means the result is dropped.
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * For a blocking call the error is logged and thrown to the caller. For a queued call it goes
     * through notifyFailure and the method returns null.
     */
    private static Object fail(Class<?> serviceClass, Method method, String procedureId, final ResponseCallback callback,
                               final ApiError error, boolean async) throws ApiError {
        if (!async) {
            RpcManager.log(LogLevel.WARN, method.getName() + " failed: " + error);
            throw error;
        }
        notifyFailure(serviceClass, method, procedureId, callback, error);
        return null;
    }

    /**
     * Interceptors' onError, then the callback's onFailure on the main thread.
     */
    private static void notifyFailure(Class<?> serviceClass, Method method, String procedureId, final ResponseCallback callback,
                                      final ApiError error) {
        // Every interceptor's onError runs before the callback is scheduled. Exceptions from one
        // are swallowed so they cannot stop the others or the callback.
        RpcManager.log(LogLevel.WARN, method.getName() + " failed: " + error);
        for (RequestInterceptor interceptor : RpcManager.getInterceptors(serviceClass)) {
            try {
                interceptor.onError(serviceClass, method, error, procedureId);
            } catch (Throwable ignored) {
            }
        }
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(error);
                }
            });
        }
    }
}
