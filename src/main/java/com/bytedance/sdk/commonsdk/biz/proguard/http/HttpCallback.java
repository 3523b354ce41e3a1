/*
 * Receives either the response or the error of an asynchronous HttpRequest.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

/**
 * Result of an enqueued HttpRequest, called on the HTTP client's thread.
 */
public interface HttpCallback {
    void onResponse(HttpResponse response);

    void onFailure(Throwable error);
}
