/*
 * Immutable pair of retry limits set once through the constructor; neither value is range-checked,
 * so zero or negative numbers are stored as passed.
 */
package com.bytedance.sdk.pai.model;

/**
 * Retry policy of a call: at most maxRetryCount resends, all within timeout milliseconds.
 */
public class RetryConfig {
    private final int maxRetryCount;
    private final long timeout;

    public RetryConfig(int maxRetryCount, long timeout) {
        this.maxRetryCount = maxRetryCount;
        this.timeout = timeout;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public long getTimeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "RetryConfig{maxRetryCount=" + maxRetryCount + ", timeout=" + timeout + '}';
    }
}
