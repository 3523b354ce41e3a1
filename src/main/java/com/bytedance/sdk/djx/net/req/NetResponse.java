/*
 * Holds the HTTP status code and the full body read as text.
 */
package com.bytedance.sdk.djx.net.req;

/**
 * A finished HTTP exchange: status code and body text.
 */
public class NetResponse {
    public int code;
    public String data;

    public NetResponse(int code, String data) {
        this.code = code;
        this.data = data;
    }
}
