/*
 * Each encoding carries the full Content-Type header value, charset included, and getContentType
 * returns it for the request body.
 */
package com.bytedance.rpc.serialize;

/**
 * Body encodings of an RPC request. The reply is read by its Content-Type, not by this value.
 */
public enum SerializeType {
    JSON("application/json; charset=UTF-8"),
    FORM("application/x-www-form-urlencoded; charset=UTF-8");

    private final String contentType;

    SerializeType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
