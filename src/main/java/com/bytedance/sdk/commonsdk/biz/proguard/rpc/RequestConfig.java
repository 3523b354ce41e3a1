/*
 * Gives an immutable snapshot of RPC settings. Options holds editable copies of the same six
 * fields, and newOptions goes the other way, so a config is changed by copying it to Options,
 * editing, and building again. RpcManager does this when it replaces the timeouts.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

/**
 * Settings of the RPC layer: base URL (the base path of every request), mock flag, timeouts in
 * milliseconds and whether retries are allowed. Built through Options.
 */
public class RequestConfig {
    private final String baseUrl;
    private final boolean mockEnabled;
    private final long connectTimeout;
    private final long readTimeout;
    private final long writeTimeout;
    private final boolean retry;

    /**
     * Copies every field at construction, so later edits to the same Options do not reach a config
     * already built.
     */
    private RequestConfig(Options options) {
        this.baseUrl = options.baseUrl;
        this.mockEnabled = options.mockEnabled;
        this.connectTimeout = options.connectTimeout;
        this.readTimeout = options.readTimeout;
        this.writeTimeout = options.writeTimeout;
        this.retry = options.retry;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The base path that method paths are appended to.
     */
    public String getPath() {
        return baseUrl;
    }

    public boolean isMockEnabled() {
        return mockEnabled;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public boolean isRetry() {
        return retry;
    }

    /**
     * Each call returns a new Options holding all six current values. Editing it leaves this
     * config unchanged until build makes a new one.
     */
    public Options newOptions() {
        Options options = new Options();
        options.baseUrl = baseUrl;
        options.mockEnabled = mockEnabled;
        options.connectTimeout = connectTimeout;
        options.readTimeout = readTimeout;
        options.writeTimeout = writeTimeout;
        options.retry = retry;
        return options;
    }

    @Override
    public String toString() {
        // The timeouts are left out of the printed form.
        return "RequestConfig{baseUrl=" + baseUrl + ", mock=" + mockEnabled + ", retry=" + retry + '}';
    }

    public static class Options {
        /**
         * The defaults are an empty base URL, mock off, a 10 s connect timeout, 30 s read and
         * write timeouts, and retries on. They apply to any field a caller does not set.
         */
        String baseUrl = "";
        boolean mockEnabled;
        long connectTimeout = 10_000L;
        long readTimeout = 30_000L;
        long writeTimeout = 30_000L;
        boolean retry = true;

        public Options setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Options setMockEnabled(boolean mockEnabled) {
            this.mockEnabled = mockEnabled;
            return this;
        }

        public Options setTimeouts(long connect, long read, long write) {
            this.connectTimeout = connect;
            this.readTimeout = read;
            this.writeTimeout = write;
            return this;
        }

        public Options setRetry(boolean retry) {
            this.retry = retry;
            return this;
        }

        /**
         * Performs no checks, so a null base URL or a zero or negative timeout passes straight
         * into the config.
         */
        public RequestConfig build() {
            return new RequestConfig(this);
        }
    }
}
