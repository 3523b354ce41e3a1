/*
 * Wraps an HTTP reply for the RPC layer. The constructor is protected, so subclasses fill the
 * status, message, header and body fields, and readers get empty-safe views: no headers gives an
 * empty map, no body gives a null stream.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.client;

import com.bytedance.sdk.commonsdk.biz.proguard.network.ResponseBodyWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * An HTTP reply as the RPC layer sees it: status, headers and a body stream.
 */
public class HttpResponse {
    /**
     * Raw HTTP status; isSuccessful accepts 200 to 299 only.
     */
    protected int code;
    protected String message;
    protected Map<String, String> headers;
    protected ResponseBodyWrapper body;

    protected HttpResponse() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public Map<String, String> getHeaders() {
        return headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    /**
     * Header lookup ignoring case; null when absent.
     */
    public String getHeader(String name) {
        if (headers == null || name == null) {
            return null;
        }
        // A linear scan, so "content-type" matches "Content-Type"; the first case-insensitive
        // match in the map's iteration order wins.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public String getContentType() {
        String type = body == null ? null : body.contentType();
        // The body's own content type takes precedence; the header is used only when the body is
        // absent or reports none.
        return type != null ? type : getHeader("Content-Type");
    }

    public InputStream getStream() {
        return body == null ? null : body.byteStream();
    }

    /**
     * Does nothing without a body, and an IOException from closing is swallowed, so close never
     * throws it.
     */
    public void close() {
        if (body != null) {
            try {
                body.close();
            } catch (IOException ignored) {
            }
        }
    }
}
