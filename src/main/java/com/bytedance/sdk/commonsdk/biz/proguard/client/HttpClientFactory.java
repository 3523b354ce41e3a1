/*
 * Factory for the HttpClient the RPC layer uses, given a RequestMonitor and whether to build a
 * mock client.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.client;

import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpClient;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RequestMonitor;

/**
 * Makes the HttpClient the RPC layer sends through.
 */
public interface HttpClientFactory {
    HttpClient create(RequestMonitor monitor, boolean isMock);
}
