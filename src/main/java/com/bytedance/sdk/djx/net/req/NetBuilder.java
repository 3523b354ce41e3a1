/*
 * Base for request builders. It stores the URL and headers through fluent setters, and go() in a
 * subclass sends the request.
 */
package com.bytedance.sdk.djx.net.req;

import com.bytedance.sdk.djx.net.cb.NetCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builder of one HTTP request: url and headers here, method and body in subclasses.
 */
public abstract class NetBuilder {
    protected String url;
    /**
     * Insertion order is kept, and a repeated name replaces the earlier value.
     */
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public NetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public NetBuilder addHeader(String name, String value) {
        // A null name or value is skipped silently and not stored.
        if (name != null && value != null) {
            headers.put(name, value);
        }
        return this;
    }

    public String getUrl() {
        return url;
    }

    public abstract void go(NetCallback callback);
}
