package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

/**
 * Where RPC calls go: the configured base URL.
 */
public class RpcTarget {
    private final RequestMonitor monitor;

    RpcTarget(RequestMonitor monitor) {
        this.monitor = monitor;
    }

    public String getBaseUrl() {
        RequestConfig config = monitor.getConfig();
        return config == null ? "" : config.getBaseUrl();
    }

    /**
     * Base URL + method path, with exactly one '/' between them.
     */
    public String resolve(String path) {
        String base = getBaseUrl();
        if (base == null) base = "";
        if (path == null || path.isEmpty()) return base;
        if (base.endsWith("/") && path.startsWith("/")) return base + path.substring(1);
        if (!base.endsWith("/") && !path.startsWith("/")) return base + "/" + path;
        return base + path;
    }
}
