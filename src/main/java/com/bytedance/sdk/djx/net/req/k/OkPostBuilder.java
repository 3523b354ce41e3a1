/*
 * Builds a form POST from the stored params, headers and URL and sends it asynchronously on the
 * shared ApiService client. A URL that OkHttp rejects fails at once on the calling thread with
 * code -1. Transport errors and body read errors also report -1, and a non-2xx status reports that
 * status. Only a 2xx reply reaches onNetSuccess, with the body fully read as text.
 */
package com.bytedance.sdk.djx.net.req.k;

import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;
import com.bytedance.sdk.djx.net.cb.NetCallback;
import com.bytedance.sdk.djx.net.req.NetBuilder;
import com.bytedance.sdk.djx.net.req.NetResponse;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Form POST over the SDK's OkHttp client. Callbacks run on OkHttp's thread; a non-2xx status is a
 * net error.
 */
public class OkPostBuilder extends NetBuilder {
    private final Map<String, String> params = new LinkedHashMap<>();

    public OkPostBuilder params(Map<String, String> values) {
        // Each call replaces the whole param set; it does not add to it.
        params.clear();
        if (values != null) {
            params.putAll(values);
        }
        return this;
    }

    @Override
    public void go(final NetCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null keys or values are left out of the form, since FormBody's builder takes only
            // non-null strings.
            if (entry.getKey() != null && entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder builder = new Request.Builder();
        try {
            // A malformed URL throws IllegalArgumentException here; it becomes an onNetError and
            // no request is sent.
            builder.url(url);
        } catch (IllegalArgumentException e) {
            if (callback != null) callback.onNetError(this, -1, "bad url: " + url, e);
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        builder.post(form.build());
        final NetBuilder self = this;
        ApiService.getInstance().getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) callback.onNetError(self, -1, String.valueOf(e.getMessage()), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, and the body is read even when
                // there is no callback.
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (callback == null) return;
                    if (response.isSuccessful()) {
                        callback.onNetSuccess(self, new NetResponse(response.code(), text));
                    } else {
                        // Only the status code reaches the callback; the error body text read
                        // above is not passed on.
                        callback.onNetError(self, response.code(), "HTTP " + response.code(), null);
                    }
                } catch (IOException e) {
                    if (callback != null) callback.onNetError(self, -1, String.valueOf(e.getMessage()), e);
                }
            }
        });
    }
}
