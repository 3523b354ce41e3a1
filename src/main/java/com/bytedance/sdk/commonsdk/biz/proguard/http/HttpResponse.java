/*
 * Builds HttpResponse instances step by step. The code, message, headers and body fields it sets
 * are inherited from Source.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

import com.bytedance.sdk.commonsdk.biz.proguard.network.ResponseBodyWrapper;
import com.bytedance.sdk.commonsdk.biz.proguard.source.Source;

import java.util.HashMap;
import java.util.Map;

/**
 * The response an HttpClient returns; built with builder(code).
 */
public class HttpResponse extends Source {

    private HttpResponse() {
    }

    public static Builder builder(int code) {
        return new Builder(code);
    }

    public static class Builder {
        /**
         * Setters write straight into this one instance and build returns that same instance, so
         * changing the builder after build also changes the response already returned.
         */
        private final HttpResponse response = new HttpResponse();

        Builder(int code) {
            response.code = code;
        }

        public Builder message(String message) {
            response.message = message;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // A null map becomes an empty map. If headers is never called, the field keeps
            // whatever default Source gives it.
            response.headers = headers == null ? new HashMap<String, String>() : headers;
            return this;
        }

        public Builder body(ResponseBodyWrapper body) {
            response.body = body;
            return this;
        }

        public HttpResponse build() {
            return response;
        }
    }
}
