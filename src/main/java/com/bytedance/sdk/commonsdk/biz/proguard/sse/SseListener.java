package com.bytedance.sdk.commonsdk.biz.proguard.sse;

import okhttp3.Response;

/**
 * Events of a server-sent-events stream. Subclasses call super first; the base methods do nothing.
 */
public abstract class SseListener {
    public void onOpen(SseConnection connection, Response response) {
    }

    public void onEvent(SseConnection connection, String id, String type, String data) {
    }

    public void onClosed(SseConnection connection) {
    }

    public void onFailure(SseConnection connection, Throwable t, Response response) {
    }
}
