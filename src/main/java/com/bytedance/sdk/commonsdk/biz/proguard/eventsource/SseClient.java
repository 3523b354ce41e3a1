/*
 * Sets up a server-sent-events request whose stream SseReader reads off the caller's thread,
 * feeding events to the listener. The SseConnection exists from construction, so the caller holds
 * the same object before and after connecting, and both connect methods return it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.eventsource;

import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;
import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseListener;
import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseReader;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One server-sent-events request and its listener. connect(Executor) reads the stream on that
 * executor with the SDK's client; connect(OkHttpClient) on a new thread with the given client.
 */
public class SseClient {
    private final Request request;
    private final SseListener listener;
    private final SseConnection connection;

    public SseClient(Request request, SseListener listener) {
        this.request = request;
        this.listener = listener;
        // Created here rather than in connect, so getConnection works before any connect call.
        this.connection = new SseConnection(request);
    }

    public SseConnection connect(Executor executor) {
        // The SDK's client is fetched when connect is called, not at construction.
        final OkHttpClient client = ApiService.getInstance().getClient();
        executor.execute(() -> SseReader.run(client, request, connection, listener));
        return connection;
    }

    public SseConnection connect(final OkHttpClient client) {
        Thread thread = new Thread(() -> SseReader.run(client, request, connection, listener), "pai_sse");
        // Daemon, so a stream that is still open does not keep the process from exiting.
        thread.setDaemon(true);
        thread.start();
        return connection;
    }

    public SseConnection getConnection() {
        return connection;
    }
}
