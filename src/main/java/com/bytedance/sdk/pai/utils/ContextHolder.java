/*
 * Hands out the context that ContextUtils stored, so it is null until ContextUtils.init runs.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;

/**
 * Read side of ContextUtils.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return ContextUtils.getContext();
    }
}
