/*
 * Caches the reflective description of one service interface method and turns each call's
 * arguments into an RpcRequest. The constructor scans the generic parameter types once to find the
 * first ResponseCallback parameter. buildRequest pulls that callback out of the argument array,
 * and getParamAnnotations drops the same slot so annotation indexes stay aligned with the stripped
 * arguments. Annotation parsing (operation, HTTP method, path, sync flag, serialization, parameter
 * names) is deferred to the first getAnnotations call, which getPath, getOperation, isSync and
 * getSerializeType trigger under double-checked locking.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.RpcAsync;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.RpcEncoding;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.RpcHeaders;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.RpcOperation;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.RpcSerialization;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.util.RpcConstants;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class RpcMethodInfo {
    private Method method;
    private Class serviceClass;
    private String operation;
    private SerializeType serializeType;
    private boolean post;
    private String path;
    private boolean sync;
    private int paramCount;
    private Type callbackType;
    private int callbackIndex = -1;
    private String[] paramNames;
    private Annotation[][] paramAnnotations;
    /**
     * Null means parsing has not run yet. It is volatile, so a thread that sees it non-null also
     * sees the fields parseMethod wrote before it.
     */
    private volatile Annotation[] annotations;

    public RpcMethodInfo(Class serviceClass, Method method) {
        this.method = method;
        this.serviceClass = serviceClass;
        // 初始化时先解析参数，找出ResponseCallback参数的位置
        Type[] types = method.getGenericParameterTypes();
        // This counts the callback slot too, so paramCount is the full declared arity that
        // incoming argument arrays are compared against.
        paramCount = types == null ? 0 : types.length;
        findCallbackParam(types, paramCount);
    }

    /**
     * Drops RpcOperation, RpcEncoding, RpcAsync and RpcHeaders, whose values parseMethod already
     * folds into fields. RpcSerialization and any other annotation pass through.
     */
    private List<Annotation> filterAnnotations(Annotation[] src) {
        List<Annotation> annotations = new ArrayList<>(src.length);
        for (Annotation an : src) {
            Class type = an.annotationType();
            if (type != RpcOperation.class && type != RpcEncoding.class
                    && type != RpcAsync.class && type != RpcHeaders.class) {
                annotations.add(an);
            }
        }
        return annotations;
    }


    private void parseMethod(Method method) {
        RpcOperation operation = method.getAnnotation(RpcOperation.class);
        RpcSerialization serialization = method.getAnnotation(RpcSerialization.class);
        RpcAsync async = method.getAnnotation(RpcAsync.class);
        RpcEncoding rpcEncoding = method.getAnnotation(RpcEncoding.class);
        RpcHeaders rpcHeaders = method.getAnnotation(RpcHeaders.class);

        // sync
        boolean synced = rpcEncoding == null ? true : rpcEncoding.sync();
        // seria
        SerializeType serialize = rpcEncoding == null ? SerializeType.JSON : rpcEncoding.serializeType();
        // paramName
        String[] paramName = rpcEncoding == null ? RpcConstants.DEFAULT_NAMES : rpcEncoding.paramNames();

        // A dedicated annotation (RpcHeaders, RpcAsync, RpcSerialization) wins over the matching
        // RpcEncoding member. That member in turn wins over the defaults: synchronous, JSON and
        // RpcConstants.DEFAULT_NAMES.
        this.paramNames = rpcHeaders != null ? rpcHeaders.value() : paramName;
        this.sync = async != null ? async.value() : synced;
        this.serializeType = serialization != null ? serialization.value() : serialize;
        this.operation = operation == null ? "" : operation.value();

        // The operation is required. A missing or empty RpcOperation fails on the first lazy
        // parse, not at construction.
        if (RpcConstants.isEmpty(this.operation)) {
            throw new RuntimeException(String
                    .format("%s#%s should use annotation with RpcOperation", serviceClass.getSimpleName(), method.getName()));
        }

        final String op = this.operation;
        // The operation reads as an optional prefix ending in '$', an HTTP method word, a space,
        // then the path. For "svc$POST /a/b", first points past '$' and second at the space, so
        // post is true and path is "/a/b". With no '$', indexOf gives -1 and first is 0, so "GET
        // /a" yields post false and path "/a".
        int first = op.indexOf('$') + 1;
        int second = op.indexOf(' ', first);
        // With no space after the method word, post stays false and path stays null, which getPath
        // reports as "".
        if (first < 0 || second <= first) return;
        post = "POST".equalsIgnoreCase(op.substring(first, second).trim());
        path = op.substring(second + 1).trim();
    }

    /**
     * Copies src into tar, which is one slot shorter, skipping the element at index. For src [a,
     * cb, b] and index 1, tar becomes [a, b]. Index 0 copies from src[1], and index equal to
     * tar.length (the last src slot) copies the first tar.length elements.
     */
    private void removeArgAt(Object[] src, Object[] tar, int index) {
        int len = tar.length;
        if (len > 0) {
            if (index != 0 && index != len) {
                System.arraycopy(src, 0, tar, 0, index);
                System.arraycopy(src, index + 1, tar, index, len - index);
            } else {
                if (index > 0) {
                    System.arraycopy(src, 0, tar, 0, len);
                } else {
                    System.arraycopy(src, 1, tar, 0, len);
                }
            }
        }
    }

    /**
     * 找出参数中第一个ResponseCallback的索引位置
     */
    private void findCallbackParam(Type[] types, int len) {
        if (len > 0) {
            for (int i = 0; i < len; ++i) {
                Type type = types[i];
                // A plain Class matches when it is ResponseCallback or a subtype, and a
                // parameterized type is judged by its raw class. Type variables, wildcards and
                // generic arrays are skipped.
                if (type instanceof Class) {
                    if (!ResponseCallback.class.isAssignableFrom((Class) type))
                        continue;
                } else if (type instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) type).getRawType();
                    if (!(rawType instanceof Class)
                            || !ResponseCallback.class.isAssignableFrom((Class) rawType))
                        continue;
                } else continue;
                this.callbackIndex = i;
                this.callbackType = type;
                break;// 只需要找一个ResponseCallback即可
            }
        }
    }

    public RpcRequest buildRequest(RpcFilter filter, Object[] args) {
        // 构建服务请求
        ResponseCallback callback = null;
        // The callback is extracted only when the method has one and the caller passed at least
        // the full arity. Otherwise callback stays null and args pass through untouched; a null
        // array becomes RpcConstants.DEFAULT_ARGS.
        if (callbackIndex >= 0 && args != null && args.length >= paramCount) {
            // 去掉ResponseCallback参数
            callback = (ResponseCallback) args[callbackIndex];
            Object[] arr = new Object[args.length - 1];
            removeArgAt(args, arr, callbackIndex);
            args = arr;
        }
        return new RpcRequest(filter, this, args == null ? RpcConstants.DEFAULT_ARGS : args, callback, callbackType);
    }

    public String getPath() {
        if (annotations == null) getAnnotations();
        return path == null ? "" : path;
    }

    public String getOperation() {
        if (annotations == null) getAnnotations();
        return operation == null ? "" : operation;
    }

    public boolean isSync() {
        if (annotations == null) getAnnotations();
        return sync;
    }

    public String[] getParamNames() {
        // Unlike the other metadata getters this does not trigger parsing, so it returns null
        // until getAnnotations has run.
        return paramNames;
    }

    public SerializeType getSerializeType() {
        if (annotations == null) getAnnotations();
        return serializeType == null ? SerializeType.JSON : serializeType;
    }

    public Method getMethod() {
        return method;
    }

    public Class getServiceClass() {
        return serviceClass;
    }

    public Type getReturnType() {
        return method.getGenericReturnType();
    }

    public boolean hasCallbackParam() {
        return callbackIndex >= 0;
    }

    public Annotation[][] getParamAnnotations() {
        if (paramAnnotations == null) {
            synchronized (this) {
                if (paramAnnotations == null) {
                    Annotation[][] arrs = method.getParameterAnnotations();
                    int index = this.callbackIndex;
                    // Removes the callback's entry under the same condition as buildRequest, so
                    // the i-th annotation array matches the i-th argument the request carries.
                    if (index >= 0 && arrs != null && arrs.length >= paramCount) {
                        // 去掉ResponseCallback参数的注解
                        Annotation[][] tar = new Annotation[arrs.length - 1][];
                        removeArgAt(arrs, tar, index);
                        paramAnnotations = tar;
                    } else {
                        paramAnnotations = arrs != null ? arrs : new Annotation[0][];
                    }
                }
            }
        }
        return paramAnnotations;
    }

    public Annotation[] getAnnotations() {
        if (annotations == null) {
            synchronized (this) {
                if (annotations == null) {
                    // parseMethod runs inside the lock before annotations is published. If it
                    // throws, annotations stays null and the next call parses again.
                    parseMethod(method);
                    Annotation[] arr = method.getAnnotations();
                    if (arr != null && arr.length > 0) {
                        List<Annotation> list = filterAnnotations(arr);
                        if (list.size() > 0) {
                            annotations = list.toArray(new Annotation[list.size()]);
                        }
                    }
                    if (annotations == null) annotations = new Annotation[0];
                }
            }
        }
        return annotations;
    }

}
