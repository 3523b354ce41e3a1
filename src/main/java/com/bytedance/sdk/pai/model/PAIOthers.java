/*
 * Holder for the server's request id on a successful call; the setter returns this, so it can be
 * chained.
 */
package com.bytedance.sdk.pai.model;

/**
 * Extra facts of a successful call (the server's request id).
 */
public class PAIOthers {
    private String requestId;

    public PAIOthers setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return "PAIOthers{requestId='" + requestId + "'}";
    }
}
