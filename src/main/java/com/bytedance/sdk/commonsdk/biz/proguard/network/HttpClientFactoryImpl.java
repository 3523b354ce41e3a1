/*
 * Gives the SDK a new HttpRequestExecutor on each create call and passes the request monitor
 * along. Each client therefore keeps its own call tracking and start-time tracking.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpClient;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpClientFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RequestMonitor;

public class HttpClientFactoryImpl implements HttpClientFactory {
    /**
     * 创建 HttpClient 实例
     */
    @Override
    public HttpClient create(@NonNull RequestMonitor monitor, boolean isMock) {
        return new HttpRequestExecutor(monitor);
    }
}
