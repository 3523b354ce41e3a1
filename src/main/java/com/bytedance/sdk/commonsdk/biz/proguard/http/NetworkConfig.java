/*
 * Holds three timeouts as public fields that any holder can change after construction; the
 * constructor copies them in with no range check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

/**
 * Timeouts in milliseconds for the RPC client; 0 keeps the client default.
 */
public class NetworkConfig {
    public long connectTimeout;
    public long readTimeout;
    public long writeTimeout;

    public NetworkConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }
}
