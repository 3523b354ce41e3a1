/*
 * Defines the hooks an RPC service call passes through: a veto before sending, a chance to fill
 * typed parameters, and an error notice. Each hook receives the service interface, the invoked
 * method and a procedure id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interceptor;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RpcParams;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Hooks around each RPC call of a service interface. beforeRequest or fillParams returning false
 * stops the call.
 */
public interface RequestInterceptor {
    boolean beforeRequest(@NonNull Class entry, @NonNull Method method, Object body, @NonNull ThreadLocal headers, @NonNull Map<String, String> params, @NonNull String procedureId);

    /**
     * Only reports the failure; it returns nothing, so it cannot change the outcome.
     */
    void onError(@NonNull Class entry, @NonNull Method method, @NonNull ApiError rpcError, @NonNull String procedureId);

    boolean fillParams(@NonNull Class entry, @NonNull Method method, @NonNull Object[] params, @NonNull RpcParams typedRpcParams, @NonNull String procedureId);
}
