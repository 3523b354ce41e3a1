/*
 * Holds per-request transport settings (timeouts, retry, async flag, serialization, base and
 * method path) plus header, query and body-parameter overrides. Each override map is bucketed by
 * integer key: bucket 1 holds keys to add or replace, and bucket 0 holds keys to delete, which
 * putParam keeps mutually exclusive. An instance starts from a RequestConfig and is refreshed per
 * call by applyRequest from the handler's own RpcParams and the request. The merge methods and
 * appendBodyParams then apply the overrides to concrete maps and bodies.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.param.RpcParam;
import com.bytedance.sdk.commonsdk.biz.proguard.body.RequestBodyPart;
import com.bytedance.sdk.commonsdk.biz.proguard.util.RpcConstants;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public class RpcParams {

    protected long connectTimeout;
    protected long readTimeout;
    protected long writeTimeout;
    protected boolean async = true;
    protected boolean retry = true;
    protected SerializeType serializeType;
    /**
     * Index 0 is the base path, index 1 the method-level path.
     */
    protected final String[] paths = new String[2];
    protected final Map<Integer, Map<String, String>> headers = new HashMap<>(2);
    protected final Map<Integer, Map<String, String>> queries = new HashMap<>(2);
    protected final Map<Integer, Map<String, String>> bodyParams = new HashMap<>(2);

    /**
     * Appends only the bucket-1 body parameters, as URL-encoded key=value pairs joined by '&', and
     * bucket-0 deletions are not applied here. A leading '&' is added when the body already has
     * content. For content "a=1" and added {b: "x y"}, the new body is "a=1&b=x%20y", encoded with
     * the platform default charset and wrapped in a new RequestBodyPart of the same type.
     */
    public RequestBodyPart appendBodyParams(RequestBodyPart bodyPart) {
        StringBuilder builder = new StringBuilder();
        Map<String, String> addedParams = bodyParams.get(1);
        if (addedParams == null || addedParams.isEmpty()) {
            return bodyPart;
        }
        if (bodyPart.content.length > 0) {
            builder.append("&");
        }
        for (String key : addedParams.keySet()) {
            builder.append(android.net.Uri.encode(key)).append("=").append(android.net.Uri.encode(addedParams.get(key))).append("&");
        }
        // Cuts the trailing '&' left by the loop.
        byte[] paramBytes = builder.substring(0, builder.length()-1).getBytes();
        byte[] destBody = new byte[bodyPart.content.length + paramBytes.length];
        System.arraycopy(bodyPart.content, 0, destBody, 0, bodyPart.content.length);
        System.arraycopy(paramBytes, 0, destBody, bodyPart.content.length, paramBytes.length);
        return new RequestBodyPart(bodyPart.type, destBody);
    }


    /**
     * Without a monitor or config, timeouts stay 0 and async and retry stay true.
     */
    public RpcParams(RequestMonitor monitor) {
        RequestConfig config = monitor == null ? null : monitor.getConfig();
        if (config != null) applyConfig(config);
    }

    /**
     * Mutates and returns the given map, or a new one when it is null. Additions are put first,
     * then deletions are removed, so a key present in both buckets ends up absent.
     */
    private Map<String, String> mergeParams(Map<Integer, Map<String, String>> params, Map<String, String> result) {
        if (result == null) {
            result = new HashMap<>();
        }

        Map<String, String> addQueries = params.get(1);
        if (addQueries != null && !addQueries.isEmpty()) {
            result.putAll(addQueries);
        }

        Map<String, String> delQueries = params.get(0);
        if (delQueries != null && !delQueries.isEmpty()) {
            for (String key : delQueries.keySet()) {
                result.remove(key);
            }
        }
        return result;
    }

    /**
     * Makes tar's bucket mirror src's. An empty or missing source bucket clears the target bucket
     * but keeps the map object in place.
     */
    private void copyParams(Map<Integer, Map<String, String>> src, Map<Integer, Map<String, String>> tar, int key) {
        Map<String, String> sp = src.get(key);
        if (sp != null && !sp.isEmpty()) {
            Map<String, String> tp = getOrCreateMap(key, tar);
            tp.clear();
            tp.putAll(sp);
        } else {
            Map<String, String> tp = tar.get(key);
            if (tp != null) {
                tp.clear();
            }
        }
    }

    /**
     * Overwrites every setting from the handler's params and the request. A reused instance
     * therefore carries nothing over except the bucket map objects, which copyParams refills or
     * empties.
     */
    public RpcParams applyRequest(RpcRequest request) {
        RpcParams src = request.getHandler().getParams();
        this.connectTimeout = src.getConnectTimeout();
        this.readTimeout = src.getReadTimeout();
        this.writeTimeout = src.getWriteTimeout();
        this.paths[0] = src.getPath();
        this.paths[1] = request.getPath();
        this.async = request.isSync();
        this.serializeType = request.getSerializeType();
        this.retry = request.getHandler().getConfig().isRetry();
        copyParams(src.headers, headers, 0);
        copyParams(src.headers, headers, 1);
        copyParams(src.queries, queries, 0);
        copyParams(src.queries, queries, 1);
        copyParams(src.bodyParams, bodyParams, 0);
        copyParams(src.bodyParams, bodyParams, 1);
        return this;
    }

    public Map<String, String> getOrCreateMap(Integer key, Map<Integer, Map<String, String>> data) {
        Map<String, String> result = data.get(key);
        if (result == null) {
            result = new HashMap<>(4);
            data.put(key, result);
        }
        return result;
    }

    public Map<String, String> mergeHeaders(Map<String, String> headers) {
        return mergeParams(this.headers, headers);
    }

    public void applyConfig(RequestConfig config) {
        this.connectTimeout = config.getConnectTimeout();
        this.readTimeout = config.getReadTimeout();
        this.writeTimeout = config.getWriteTimeout();
        this.retry = config.isRetry();
        this.paths[0] = config.getPath();
    }

    public void setPath(String basePath) {
        this.paths[0] = basePath;
    }

    public void addQuery(String key, String value) {
        putParam(queries, key, value);
    }

    /**
     * Empty keys are ignored. A null value queues the key for deletion and drops any pending
     * addition; a non-null value does the reverse, so a key sits in at most one bucket.
     */
    public void putParam(Map<Integer, Map<String, String>> data, String key, String value) {
        if (RpcConstants.isNotEmpty(key)) {
            Map<String, String> addData = getOrCreateMap(1, data);
            Map<String, String> delData = getOrCreateMap(0, data);
            if (value == null) {
                addData.remove(key);
                delData.put(key, "");
            } else {
                delData.remove(key);
                addData.put(key, value);
            }
        }
    }

    /**
     * Each argument whose first annotation is RpcParam moves into queries under the annotation's
     * value via String.valueOf, so null becomes "null". Class arguments are dropped, and the rest
     * are compacted in place at the front of args and then copied into a new array. args must be
     * at least as long as annotations. For args [user, String.class, 5] with only the third marked
     * RpcParam("n"), queries gains n="5" and the result is [user].
     */
    public Object[] extractArgs(Object[] args, Annotation[][] annotations, Map<String, String> queries) {
        int len = annotations.length;
        int index = 0;
        for (int i = 0; i < len; ++i) {
            Annotation[] annotation = annotations[i];
            if (annotation != null && annotation.length > 0 && annotation[0] instanceof RpcParam) {
                // 将参数数据用到query上
                queries.put(((RpcParam)annotation[0]).value(), String.valueOf(args[i]));
            } else {
                // 过滤掉Class参数
                Object arg = args[i];
                if (!(arg instanceof Class)) {
                    args[index] = arg;
                    index++;
                }
            }
        }
        if (index <= len) {
            Object[] arr = new Object[index];
            if (index > 0) {
                System.arraycopy(args, 0, arr, 0, index);
            }
            args = arr;
        }
        return args;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> mergeQueries(Map<String, String> queries) {
        return mergeParams(this.queries, queries);
    }

    public void setMethodName(String methodName) {
        this.paths[1] = methodName;
    }

    public void addBodyParam(String key, String value) {
        putParam(bodyParams, key, value);
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public Map<String, String> mergeBodyParams(Map<String, String> bodyParams) {
        return mergeParams(this.bodyParams, bodyParams);
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public String getPath() {
        return paths[0];
    }

    public String getMethodName() {
        return paths[1];
    }

    public boolean isAsync() {
        return async;
    }

    public boolean isRetry() {
        return retry;
    }

    public SerializeType getSerializeType() {
        return serializeType;
    }
}
