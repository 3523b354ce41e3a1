/*
 * Resends a request for as long as its success responses carry a retryable error code, within a
 * count limit and a time limit. start records the start time, falls back to a default RetryConfig
 * matched by URL when none was given, and sends the first request by handing target and the
 * internal callback to requester. That callback reads the codes from each success response. It
 * then either sends again, at once or after a configured delay on a shared background thread, or
 * passes the response to downstream. Failures go straight to downstream.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.config.RpcConfigProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;
import com.bytedance.sdk.pai.model.RetryConfig;
import com.bytedance.sdk.pai.model.RetryDefaultCfg;
import com.bytedance.sdk.pai.utils.LogUtils;

import java.util.Map;
import java.util.function.BiConsumer;

public class RetryHandler <R, T>{
    /**
     * A single HandlerThread, created in the static block, serves delayed retries for every
     * instance.
     */
    private static final Handler handler;
    //请求目标
    R target;

    // 请求发送器
    BiConsumer<R, ResponseCallback<T>> requester;

    // 透传回调
    ResponseCallback<T> downstream;

    // 错误码获取器，效果是从 响应中取出  错误码长整型、子错误码字符串，分别写入到 Pair.first，Pair.second 中
    CodeExtractor<T> codeExtractor;

    // 重试配置
    RetryConfig retryConfig;

    // 重试计数器
    int retryCount = 0;

    /**
     * Set by start() using elapsedRealtime. canRetry measures its timeout from this point across
     * all attempts.
     */
    long startTime = 0;

    // url
    String url;

    ResponseCallback<T> callback = new ResponseCallback<T>() {
        @Override
        public void onSuccess(T value) {
            // Retry checks happen only on a success response; onFailure always passes straight
            // downstream.
            Pair<Long, String> code = codeExtractor.getCode(value);
            if (canRetry(code.first, code.second)) {
                retryCount++;
                // The count is raised before the next send, so retryCount equals the number of
                // retries already scheduled.
                long retryDelay = RetryHandler.this.getRetryDelay(
                        String.valueOf(code.first), code.second);
                // With no delay, the retry is sent right away on the thread that delivered this
                // response. Otherwise it is posted to the shared retry thread.
                if (retryDelay > 0) {
                    RetryHandler.getHandler().postDelayed(() -> retryNow(), retryDelay);
                } else {
                    RetryHandler.retry(RetryHandler.this);
                }
                return;
            }
            RetryHandler.this.downstream.onSuccess(value);
        }

        @Override
        public void onFailure(@NonNull ApiError error) {
            RetryHandler.this.downstream.onFailure(error);
        }

        private void retryNow() {
            RetryHandler.retry(RetryHandler.this);
        }
    };

    public RetryHandler(RetryHandlerBuilder<R, T> builder) {
        this.target = builder.target;
        this.requester = builder.requester;
        this.downstream = builder.downstream;
        this.codeExtractor = builder.codeExtractor;
        this.retryConfig = builder.retryConfig;
        this.url = builder.url;
    }

    /**
     * The sub-code's interval wins over the error code's. With neither key present, or with a null
     * value, the delay is 0. For example, map {1001: 500} with errorCode 1001 and a sub-code not
     * in the map gives a 500 ms delay.
     */
    private long getRetryDelay(String errorCode, String subRet) {
        Map<String, Long> retryIntervalMap = RpcConfigProvider.getInstance().getConfig().getRetryCfg().getRetryIntervalMap();
        LogUtils.d("RpcRetryHandler","getRetryDelay? errorCode = " + errorCode + " subRet = " + subRet +
                " currentRetryCount = " + retryCount +
                " retryIntervalMap = " + retryIntervalMap);
        Long retryDelay = 0L;
        if(retryIntervalMap.containsKey(subRet)) {
            retryDelay = retryIntervalMap.get(subRet);
        } else {
            if(retryIntervalMap.containsKey(errorCode)) {
                retryDelay = retryIntervalMap.get(errorCode);
            }
        }
        return retryDelay != null ? retryDelay : 0L;
    }

    public static void retry(RetryHandler retryHandler) {
        retryHandler.doRetry();
    }

    public static Handler getHandler() {
        return handler;
    }

    private void doRetry() {
        LogUtils.d("RpcRetryHandler","doGo: " +
                "currentRetryCount = " + retryCount +
                " currentCost = " + (SystemClock.elapsedRealtime() - startTime) +
                " retryConfig = " + retryConfig +
                " url = " + url);
        requester.accept(target, callback);
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        // Without an explicit config, the first default key found in the URL applies, in the map's
        // iteration order, so url must be non-null here. The loop stops at that key even if its
        // entry is null, which leaves retryConfig null and turns retries off.
        if (retryConfig == null) {
            Map<String, RetryDefaultCfg> defaultCfgMap = RpcConfigProvider.getInstance().getConfig().getRetryCfg().getDefaultCfgMap();
            for (String key : defaultCfgMap.keySet()) {
                if (url.contains(key)) {
                    // 默认兜底重试配置
                    RetryDefaultCfg defaultCfg = defaultCfgMap.get(key);
                    if (defaultCfg != null) {
                        retryConfig = RetryDefaultCfg.toRetryConfig(defaultCfg);
                    }
                    break;
                }
            }
        }
        doRetry();
    }

    /**
     * A response qualifies when the error code and the sub-code are both in the configured lists,
     * or when the error code is -1, -2, -3 or -4, because && binds tighter than ||. retryCount
     * must also be below the maximum and the elapsed time below the timeout. For example, a
     * maximum of 2 allows retries at counts 0 and 1, so at most three requests are sent.
     */
    public boolean canRetry(long errorCode, String subRet) {
        LogUtils.d("RpcRetryHandler","canRetry? errorCode = " + errorCode + " subRet = " + subRet +
                " currentRetryCount = " + retryCount +
                " currentCost = " + (SystemClock.elapsedRealtime() - startTime) +
                " retryConfig = " + retryConfig +
                " url = " + url);

        if (retryConfig == null) {
            return false;
        }

        if (RpcConfigProvider.getInstance().getConfig().getRetryCfg().getRetryErrorCodeList().contains(String.valueOf(errorCode))
                && RpcConfigProvider.getInstance().getConfig().getRetryCfg().getRetrySubRetList().contains(subRet)
                || errorCode == -1L || errorCode == -3L || errorCode == -2L || errorCode == -4L) {
            if(retryCount >= retryConfig.getMaxRetryCount()) {
                return false;
            }
        } else {
            return false;
        }

        if (SystemClock.elapsedRealtime() - startTime >= retryConfig.getTimeout()){
            return false;
        }

        return true;
    }

    /**
     * getCode must return a non-null pair with a non-null first value, because onSuccess unboxes
     * it into canRetry's long parameter.
     */
    public interface CodeExtractor<T> {
        Pair<Long, String> getCode(T value);
    }

    public static class RetryHandlerBuilder<R, T> {

        R target;
        BiConsumer<R, ResponseCallback<T>> requester; // 请求发送器

        ResponseCallback<T> downstream; // 透传回调
        CodeExtractor<T> codeExtractor; // 错误码获取器

        RetryConfig retryConfig; // 重试配置

        String url;

        /**
         * Only the requester is required here. The callback still needs codeExtractor and
         * downstream, and start needs url when no RetryConfig is set.
         */
        public RetryHandlerBuilder(BiConsumer<R, ResponseCallback<T>> requester) {
            this.requester = requester;
        }

        public RetryHandlerBuilder<R, T> setCodeExtractor(CodeExtractor<T> extractor) {
            this.codeExtractor = extractor;
            return this;
        }

        public RetryHandlerBuilder<R, T> setDownstream(ResponseCallback<T> downstream) {
            this.downstream = downstream;
            return this;
        }

        public RetryHandlerBuilder<R, T> setRetryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }

        public RetryHandlerBuilder<R, T> setTarget(R target) {
            this.target = target;
            return this;
        }

        public RetryHandlerBuilder<R, T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public RetryHandler<R, T> build() {
            return new RetryHandler<>(this);
        }
    }

    static {
        // Runs once, when the class loads. The thread's Looper backs the shared handler.
        HandlerThread handlerThread = new HandlerThread("pai_retry_handler");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

    }
}
