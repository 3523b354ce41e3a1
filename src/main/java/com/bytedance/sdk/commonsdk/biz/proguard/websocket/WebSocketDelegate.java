/*
 * A WebSocketListener that sits in front of the real one. Each OkHttp callback reads the current
 * target once and forwards the event to it, or drops the event when there is no target.
 * setListener swaps the receiver, and setCanRetry(false) silences every callback that follows.
 * Both fields are volatile because OkHttp delivers callbacks on its own threads while the setters
 * may run on other threads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.websocket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Forwards every websocket callback to the inner listener while this attempt is current; once a
 * retry has replaced it (setCanRetry(false)), late callbacks of the old socket are dropped.
 */
public class WebSocketDelegate extends WebSocketListener {
    private volatile WebSocketListener listener;
    private volatile boolean canRetry = true;

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }

    private WebSocketListener target() {
        // Returns null when the delegate is muted or when no listener has been set yet, so every
        // caller must check for null.
        return canRetry ? listener : null;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Reading the target into a local once keeps the null check and the call on the same
        // listener, even if another thread changes the fields in between.
        WebSocketListener l = target();
        if (l != null) l.onOpen(webSocket, response);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        WebSocketListener l = target();
        if (l != null) l.onMessage(webSocket, text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        WebSocketListener l = target();
        if (l != null) l.onMessage(webSocket, bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        WebSocketListener l = target();
        if (l != null) l.onClosing(webSocket, code, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        WebSocketListener l = target();
        if (l != null) l.onClosed(webSocket, code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        WebSocketListener l = target();
        if (l != null) l.onFailure(webSocket, t, response);
    }
}
