/*
 * Describes one outgoing HTTP call as fixed fields: id, method, URL, a private copy of the
 * headers, and the request params.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RequestData;

import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request built by the RPC layer: id, method, absolute url, headers, queries and body.
 */
public class HttpRequest {
    private final int id;
    private final String url;
    private final String method;
    private final Headers headers;
    private final RequestData.RequestParams params;

    public HttpRequest(int id, String method, String url, Map<String, String> headers, RequestData.RequestParams params) {
        this.id = id;
        this.method = method;
        this.url = url;
        // Headers copies the caller's map, so later changes to that map do not reach this request.
        this.headers = new Headers(headers);
        // Unlike the headers, params is stored by reference.
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Headers getHeaders() {
        return headers;
    }

    public RequestData.RequestParams getParams() {
        return params;
    }

    public static class Headers {
        private final Map<String, String> values = new HashMap<>();

        /**
         * A null map gives empty headers.
         */
        Headers(Map<String, String> values) {
            if (values != null) {
                this.values.putAll(values);
            }
        }

        /**
         * Returns a fresh copy on each call, so callers can change it without touching the
         * request's own headers.
         */
        public Map<String, String> toMap() {
            return new HashMap<>(values);
        }
    }
}
