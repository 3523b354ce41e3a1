/*
 * Is created per service interface by RpcProxy. Its config and params are always read live from
 * RpcManager rather than cached.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

import java.util.Map;

/**
 * Per-service state of the RPC layer: the base params every request of the service starts from,
 * and the check of a method's declared parameter names.
 */
public class RpcFilter implements RequestMonitor {
    private final Class<?> serviceClass;

    RpcFilter(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Class<?> getServiceClass() {
        return serviceClass;
    }

    /**
     * Fresh base params built from the current config, so a changed base URL is picked up.
     */
    public RpcParams getParams() {
        return new RpcParams(this);
    }

    @Override
    public RequestConfig getConfig() {
        return RpcManager.getConfig();
    }

    /**
     * A declared name passes when it is present in the headers or the queries; a null name (no
     * names declared) always passes.
     */
    public boolean filter(String name, Map<String, String> headers, Map<String, String> queries) {
        if (name == null) {
            return true;
        }
        // Only presence of the key matters, not its value. For example, name "token" passes with
        // headers {token=""}, and fails when headers are null and queries are empty.
        return (headers != null && headers.containsKey(name)) || (queries != null && queries.containsKey(name));
    }
}
