/*
 * Turns SDK HttpRequests into OkHttp calls and runs them either synchronously through execute or
 * asynchronously through enqueue. buildCall builds the URL, headers and body, takes the OkHttp
 * client from the ApiService that the SDK's service factory picks for the URL, and records the
 * call. Each path records a start time first and clears both tracking maps when it ends. Failures
 * are logged through the SDK's RequestLogger by way of sendLog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpClient;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.ResponseListener;
import com.bytedance.sdk.commonsdk.biz.proguard.paisdk.PAISdkManager;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RequestData.RequestParams;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RequestMonitor;
import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs HttpRequests on the OkHttp Call client. Each in-flight call and its start time are tracked by
 * request id, for cancelling and for timing logs.
 */
public class HttpRequestExecutor implements HttpClient {

    /**
     * The map holds weak references, so it never keeps a finished Call alive. For the same reason,
     * cancel checks that a reference still holds a call.
     */
    private final Map<Integer, WeakReference<Call>> activeCalls = new ConcurrentHashMap<>(4);
    /**
     * Stores SystemClock.elapsedRealtime milliseconds for each request id. sendLog logs 0 when an
     * entry is missing.
     */
    private final Map<Integer, Long> startTimes = new ConcurrentHashMap<>();

    RequestMonitor monitor;


    public HttpRequestExecutor(RequestMonitor monitor) {
        this.monitor = monitor;
    }


    private Call buildCall(HttpRequest request) {
        final int rpcId = request.getId();
        final String url = request.getUrl();
        final RequestParams params = request.getParams();
        // These are copies of the request's maps. Because a HashMap has no fixed order, the order
        // of query parameters in the URL is unspecified.
        final Map<String, String> headers = new HashMap<>(request.getHeaders().toMap());
        final Map<String, String> query = new HashMap<>(params.getQueryParams());

        Request.Builder builder = new Request.Builder();
        builder.url(appendQuery(url, query));

        if (!headers.isEmpty()){
            Headers okHeaders = toHeaders(headers);
            if (okHeaders != null) {
                builder.headers(okHeaders);
            }
        }

        // The match ignores case, so POST and post both take this branch, and every other method
        // is sent as GET. Only the first body part is sent, using its type as the media type, so a
        // POST must carry at least one part.
        if ("Post".equalsIgnoreCase(request.getMethod())) {
            builder.post(RequestBody.create(MediaType.parse(params.getBodyParts().get(0).type),params.getBodyParts().get(0).content));
        } else {
            builder.get();
        }

        Request okRequest = builder.build();

        ApiService service = getServiceByUrl(url);

        Call call = service.getClient().newCall(okRequest);
        // The call is stored under the request id so that cancel can reach it. execute and enqueue
        // remove it when the request ends.
        activeCalls.put(rpcId, new WeakReference<>(call));
        return call;
    }

    private HttpResponse buildResponse(Call call, int rpcId, Response okResponse) {
        long currentTimeMs = SystemClock.elapsedRealtime();
        ResponseListener listener = new ResponseListener(this, call, okResponse, rpcId, currentTimeMs);

        Map<String, String> headers = extractHeaders(okResponse);

        ResponseBodyWrapper bodyWrapper = null;
        if (okResponse.body() != null) {
            bodyWrapper = new ResponseBodyWrapper(okResponse.body(), listener);
        } else {
            // Without a body there is no wrapper to notify the listener, so the listener is closed
            // here directly.
            listener.onClosed();
        }

        return HttpResponse.builder(okResponse.code())
                .message(okResponse.message())
                .headers(headers)
                .body(bodyWrapper)
                .build();

    }

    /**
     * Returns null for a null or empty map, and buildCall then leaves the builder's headers unset.
     */
    private Headers toHeaders(Map<String, String> headers) {
        Headers.Builder builder = new Headers.Builder();
        if (headers == null || headers.isEmpty()) {
            return null;
        }

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }


    /**
     * Looks up the first header with this name, ignoring case. Returns an empty string when no
     * header matches, so callers never receive null.
     */
    private String getHeaderValue(Headers headers, String name) {
        if (headers != null && !TextUtils.isEmpty(name)) {
            for (int i = 0; i < headers.size(); ++i) {
                if (name.equalsIgnoreCase(headers.name(i))) {
                    return headers.value(i);
                }
            }
        }

        return "";
    }


    private String appendQuery(String url, Map<String, String> query) {
        if (!TextUtils.isEmpty(url)) {
            if (query != null && !query.isEmpty()) {
                StringBuilder sb = new StringBuilder(url);
                if (url.contains("?")){
                    sb.append("&");
                }else {
                    sb.append("?");
                }
                for (String key : query.keySet()) {
                    sb.append(android.net.Uri.encode(key)).append("=").append(android.net.Uri.encode(query.get(key))).append("&");
                }
                url = sb.deleteCharAt(sb.length() - 1).toString();
            }
        }

        return url;
    }

    private void reportError(Call call, int rpcId, Throwable e) {
        sendLog(call, null, rpcId, SystemClock.elapsedRealtime(), false, e);
    }

    private void reportResponse(Call call, Response response, int rpcId, long currentTimeMs) {
        sendLog(call, response, rpcId, currentTimeMs, true, null);
    }

    /**
     * Does nothing when there is no logger or no call; the call is null when buildCall threw. The
     * log id comes from the X-TT-LOGID response header and is empty for errors. After logging, the
     * call is cancelled if it is not already.
     */
    private void sendLog(Call call, Response response, int rpcId, long currentTimeMs, boolean success, Throwable e) {
        RequestLogger logger = PAISdkManager.getInstance().getParams();
        if (logger == null || call == null) {
            return;
        }
        Long startTime = startTimes.get(rpcId);
        String logId = response != null ? getHeaderValue(response.headers(), "X-TT-LOGID") : "";
        logger.sendRequestLog(call.request().url().encodedPath(), startTime == null ? 0L : startTime, currentTimeMs, success, call.request().method(), logId);
        if (!call.isCanceled()) {
            call.cancel();
        }
    }

    // 供外部上报响应日志
    public static void logResponse(HttpRequestExecutor executor, Call call, Response response, int rpcId, long currentTimeMs) {
        // Public entry point for code outside this class that holds an executor. It reaches the
        // private instance method and from there reportResponse.
        executor.logResponse(call, response, rpcId, currentTimeMs);
    }

    private void logResponse(Call call, Response response, int rpcId, long currentTimeMs) {
        reportResponse(call, response, rpcId, currentTimeMs);
    }

    /**
     * For a repeated header name, the last value wins. Returns null when the response or its
     * headers are null.
     */
    public static Map<String, String> extractHeaders(Response response) {
        if (response != null && response.headers() != null) {
            HashMap<String, String> headers = new HashMap<>();
            int count = response.headers().size();

            for(int i = 0; i < count; ++i) {
                headers.put(response.headers().name(i), response.headers().value(i));
            }

            return headers;
        } else {
            return null;
        }
    }


    public ApiService getServiceByUrl(String url) {
        return PAISdkManager.getInstance().getFactory().create(url);
    }

    /** 执行同步请求 */
    @Override
    public HttpResponse execute(HttpRequest request) throws IOException {

        int rpcId = request.getId();
        // Timing starts before the call is built, so build time counts toward the logged duration.
        startTimes.put(rpcId, SystemClock.elapsedRealtime());

        Call call = null;
        HttpResponse response;

        try {
            call = buildCall(request);
            response = buildResponse(call, rpcId, call.execute());
        } catch (Throwable e) {
            // A failure in building or in running the call is logged and then rethrown. If
            // buildCall itself failed, call is still null and sendLog skips the log.
            reportError(call, rpcId, e);
            throw e;
        } finally {
            // Runs on success and on failure, so tracking entries never outlive the request.
            activeCalls.remove(request.getId());
            startTimes.remove(rpcId);
        }

        return response;
    }

    /** 取消请求 */
    @Override
    public void cancel(int rpcId) {
        // The reference may already be cleared, or the call already cancelled. The entries are
        // removed in every case.
        WeakReference<Call> callRef = activeCalls.get(rpcId);
        if (callRef != null && callRef.get() != null) {
            if (!callRef.get().isCanceled()) {
                callRef.get().cancel();
            }
        }
        activeCalls.remove(rpcId);
        startTimes.remove(rpcId);
    }

    /** 执行异步请求 */
    @Override
    public void enqueue(HttpRequest request, HttpCallback callback) {

        final int rpcId = request.getId();
        startTimes.put(rpcId, SystemClock.elapsedRealtime());
        Call call = buildCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    // The callback hears first. The finally block then logs and clears tracking
                    // even if the callback throws.
                    callback.onFailure(e);
                } finally {
                    reportError(call, rpcId, e);
                    activeCalls.remove(rpcId);
                    startTimes.remove(rpcId);
                }
            }
            @Override
            public void onResponse(Call call, Response response) {
                HttpResponse httpResponse = null;
                try {
                    httpResponse = buildResponse(call, rpcId, response);
                    callback.onResponse(httpResponse);
                } catch (Exception e) {
                    callback.onFailure(e);
                    reportError(call, rpcId, e);
                } finally {
                    activeCalls.remove(rpcId);
                    startTimes.remove(rpcId);
                }
            }
        });
    }
}
