/*
 * Callers implement it to receive either a result or a non-null error, which may come with a
 * result that is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.model.PAIError;

/**
 * Result of an SDK-internal request.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(@NonNull PAIError error, @Nullable T result);
}
