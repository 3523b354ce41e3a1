/*
 * Static wrapper that maps a start-failure message to its code by delegating to
 * PAIStartError.code.
 */
package com.bytedance.sdk.djx.net.utils;

import com.bytedance.sdk.pai.PAIStartError;

/**
 * Start-failure code of a message; same table as PAIStartError.
 */
public final class StartError {
    private StartError() {
    }

    public static int code(String msg) {
        return PAIStartError.code(msg);
    }
}
