/*
 * Mutable error value with static factories and chainable setters that write the inherited code
 * and msg fields and return the same instance. The static msg(int) supplies stock text for the
 * client-side codes, and toString prints all four fields for logging.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.commonsdk.api.model.CommonError;

/**
 * An SDK call's failure: code (negative for client-side failures, the server's ret otherwise),
 * message, and the server's request id and sub code when a reply was read.
 */
public class PAIError extends CommonError {
    public String requestId;
    public String subCode;

    public PAIError() {
    }

    public static PAIError build() {
        return new PAIError();
    }

    public static PAIError build(int code, String msg) {
        PAIError error = new PAIError();
        error.code = code;
        error.msg = msg;
        return error;
    }

    /**
     * Chainable, since it returns this: PAIError.build().code(-4).msg(PAIError.msg(-4)) builds a
     * network error in one expression.
     */
    public PAIError code(int code) {
        this.code = code;
        return this;
    }

    public PAIError msg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * Default text of a client-side code.
     */
    public static String msg(int code) {
        // Example: msg(-8) gives "timeout"; any code outside -10..-1, such as 5, falls to the
        // default and yields "error 5".
        switch (code) {
            case -1:
                return "unknown error";
            case -2:
                return "data parse error";
            case -3:
                return "server error";
            case -4:
                return "network error";
            case -5:
                return "not started";
            case -6:
                return "params error";
            case -7:
                return "illegal params";
            case -8:
                return "timeout";
            case -9:
                return "canceled";
            case -10:
                return "save failed";
            default:
                return "error " + code;
        }
    }

    @Override
    public String toString() {
        return "PAIError{code=" + code + ", msg='" + msg + "', requestId='" + requestId + "', subCode='" + subCode + "'}";
    }
}
