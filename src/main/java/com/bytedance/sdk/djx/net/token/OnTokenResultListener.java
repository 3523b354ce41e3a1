/*
 * Reports whether the registration succeeded; the error is nullable.
 */
package com.bytedance.sdk.djx.net.token;

import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.api.model.CommonError;

/**
 * Told once when a token registration ends.
 */
public interface OnTokenResultListener {
    void onTokenResult(boolean success, @Nullable CommonError error);
}
