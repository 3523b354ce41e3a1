/*
 * Sends HttpRequest objects either blocking, returning the HttpResponse, or asynchronously through
 * an HttpCallback; cancel takes an rpc id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

import java.io.IOException;

/**
 * Sends HttpRequests, synchronously or with a callback.
 */
public interface HttpClient {
    HttpResponse execute(HttpRequest request) throws IOException;

    void cancel(int rpcId);

    void enqueue(HttpRequest request, HttpCallback callback);
}
