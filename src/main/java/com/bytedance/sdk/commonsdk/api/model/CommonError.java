/*
 * A plain, mutable error value. build fills both public fields in one call, the getters read them
 * back, and toString quotes the message for log lines.
 */
package com.bytedance.sdk.commonsdk.api.model;

/**
 * An error with a numeric code and a message.
 */
public class CommonError {
    public int code;
    public String msg;

    public CommonError() {
    }

    public static CommonError build(int code, String msg) {
        CommonError error = new CommonError();
        error.code = code;
        error.msg = msg;
        return error;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "CommonError{code=" + code + ", msg='" + msg + "'}";
    }
}
