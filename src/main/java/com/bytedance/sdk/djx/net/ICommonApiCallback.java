/*
 * The two outcomes of an API call: failure carries a non-null error and optional data, and success
 * carries only the data.
 */
package com.bytedance.sdk.djx.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.api.model.CommonError;

/**
 * Result of a base-layer API call; data is the parsed reply when there is one.
 */
public interface ICommonApiCallback {
    void onApiFailure(@NonNull CommonError error, @Nullable Object data);

    void onApiSuccess(Object data);
}
