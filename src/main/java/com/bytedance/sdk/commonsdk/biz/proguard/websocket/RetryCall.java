/*
 * Holds one OkHttp websocket request and reopens it when the retry budget allows. start() records
 * the start time and opens the first socket on the shared ApiService client. canRetry() checks
 * both the attempt count and the time window since start(). retry() counts the attempt, cancels
 * the current socket and opens a new one with the new listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.websocket;

import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;
import com.bytedance.sdk.pai.model.RetryConfig;

import android.os.SystemClock;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A websocket request that may be opened again: at most config.maxRetryCount retries within
 * config.timeout ms of start(). No config means no retries.
 */
public class RetryCall {
    private final Request request;
    private final RetryConfig config;
    private volatile WebSocketListener listener;
    private volatile WebSocket webSocket;
    private int retryCount;
    private long startTime;

    public RetryCall(Request request, WebSocketListener listener, RetryConfig config) {
        this.request = request;
        this.listener = listener;
        this.config = config;
    }

    public WebSocket start() {
        startTime = SystemClock.elapsedRealtime();
        webSocket = ApiService.getInstance().getClient().newWebSocket(request, listener);
        return webSocket;
    }

    public synchronized boolean canRetry(int event) {
        if (config == null) return false;
        if (retryCount >= config.getMaxRetryCount()) return false;
        // elapsedRealtime keeps the window immune to wall-clock changes; with a timeout of 10000
        // and a start at 5000, retries are allowed until 14999.
        return SystemClock.elapsedRealtime() - startTime < config.getTimeout();
    }

    public synchronized void retry(int event, WebSocketListener newListener) {
        retryCount++;
        WebSocket old = webSocket;
        // The old socket is cancelled before the new one opens, so this call holds at most one
        // live socket.
        if (old != null) old.cancel();
        listener = newListener;
        webSocket = ApiService.getInstance().getClient().newWebSocket(request, newListener);
    }

    public int getRetryCount() {
        return retryCount;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }
}
