/*
 * Lets implementers write onError instead of onFailure: the default onFailure forwards every
 * ApiError to onError unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.net;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;

/**
 * callback.ResponseCallback whose failure method is named onError.
 */
public interface ResponseCallback<T> extends com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback<T> {
    void onError(@NonNull ApiError error);

    /**
     * An implementer that overrides onFailure again bypasses onError.
     */
    @Override
    default void onFailure(@NonNull ApiError error) {
        onError(error);
    }
}
