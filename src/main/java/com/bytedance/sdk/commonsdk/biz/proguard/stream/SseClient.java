/*
 * Adds only a constructor, which passes the request and listener unchanged to
 * eventsource.SseClient.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.stream;

import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseListener;

import okhttp3.Request;

/**
 * eventsource.SseClient under its other name.
 */
public class SseClient extends com.bytedance.sdk.commonsdk.biz.proguard.eventsource.SseClient {
    public SseClient(Request request, SseListener listener) {
        super(request, listener);
    }
}
