/*
 * Carries a numeric code beside the usual message and cause, so callers can branch on the kind of
 * failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

/**
 * Failure of an RPC call before a reply model exists: -4 network/HTTP, -2 unreadable reply,
 * -1 request not sent.
 */
public class ApiError extends Exception {
    public static final int CODE_NOT_SENT = -1;
    public static final int CODE_PARSE = -2;
    public static final int CODE_NETWORK = -4;

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // For example, new ApiError(-4, "network error: timeout") prints ApiError{code=-4,
        // message=network error: timeout}.
        return "ApiError{code=" + code + ", message=" + getMessage() + '}';
    }
}
