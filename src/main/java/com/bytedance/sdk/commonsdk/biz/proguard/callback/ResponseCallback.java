/*
 * Callback pair for an RPC result: a typed value on success, or a non-null ApiError on failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;

/**
 * Result of an RPC call, delivered on the main thread.
 */
public interface ResponseCallback<T> {
    void onSuccess(T result);

    void onFailure(@NonNull ApiError error);
}
