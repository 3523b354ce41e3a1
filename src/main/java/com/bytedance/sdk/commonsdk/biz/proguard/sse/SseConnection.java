/*
 * Lets another thread stop an SSE request: SseReader attaches the OkHttp call, and cancel stops it
 * whether it comes before or after the attach.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sse;

import okhttp3.Call;
import okhttp3.Request;

/**
 * A running server-sent-events request; cancel() stops it.
 */
public class SseConnection {
    private final Request request;
    private volatile Call call;
    private volatile boolean canceled;

    public SseConnection(Request request) {
        this.request = request;
    }

    public Request request() {
        return request;
    }

    void attach(Call call) {
        this.call = call;
        // Both fields are volatile, so when cancel and attach race, at least one sees the other's
        // write and the call is canceled.
        if (canceled) call.cancel();
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
        Call c = call;
        if (c != null) c.cancel();
    }
}
