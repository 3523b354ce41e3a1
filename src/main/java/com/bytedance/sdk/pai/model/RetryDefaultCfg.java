/*
 * Subclass adding no state; toRetryConfig returns its argument upcast, so the result is the same
 * object, and null stays null.
 */
package com.bytedance.sdk.pai.model;

/**
 * A server-sent default retry policy for the URLs matching its key.
 */
public class RetryDefaultCfg extends RetryConfig {

    public RetryDefaultCfg(int maxRetryCount, long timeout) {
        super(maxRetryCount, timeout);
    }

    public static RetryConfig toRetryConfig(RetryDefaultCfg cfg) {
        return cfg;
    }
}
