/*
 * Holds the call, response, rpc id and arrival time until the body is finished, then logs the
 * response through HttpRequestExecutor.logResponse.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener;

import com.bytedance.sdk.commonsdk.biz.proguard.network.HttpRequestExecutor;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Logs one response once its body is done with.
 */
public class ResponseListener {
    private final HttpRequestExecutor executor;
    private final Call call;
    private final Response response;
    private final int rpcId;
    private final long arrivalTime;
    private boolean done;

    public ResponseListener(HttpRequestExecutor executor, Call call, Response response, int rpcId, long arrivalTime) {
        this.executor = executor;
        this.call = call;
        this.response = response;
        this.rpcId = rpcId;
        this.arrivalTime = arrivalTime;
    }

    /**
     * The lock and the done flag make the log happen once, even if the end of the body is reported
     * more than once or from two threads.
     */
    public synchronized void onClosed() {
        if (done) return;
        done = true;
        HttpRequestExecutor.logResponse(executor, call, response, rpcId, arrivalTime);
    }
}
