package com.bytedance.sdk.pai.model;

/**
 * A server-sent default retry policy for the URLs matching its key.
 */
public class RetryDefaultCfg {
    private final int maxRetryCount;
    private final long timeout;

    public RetryDefaultCfg(int maxRetryCount, long timeout) {
        this.maxRetryCount = maxRetryCount;
        this.timeout = timeout;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public long getTimeout() {
        return timeout;
    }

    public static RetryConfig toRetryConfig(RetryDefaultCfg cfg) {
        return cfg == null ? null : new RetryConfig(cfg.maxRetryCount, cfg.timeout);
    }
}
