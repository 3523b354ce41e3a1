/*
 * Represents one invocation, pairing the filter and method metadata with the callback-free
 * arguments. It draws an id from a shared static IdRange built with bounds 1 and 999999999 and
 * works out, at construction, the Type the response should become. Path, operation, sync and
 * serialization queries delegate to RpcMethodInfo. checkParams asks the filter to validate each
 * declared parameter name against the outgoing headers and queries.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.util.IdRange;
import com.bytedance.sdk.commonsdk.biz.proguard.util.TypeUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Map;

public class RpcRequest {

    private static IdRange ID_RANGE = new IdRange(1, 999999999);

    /** 请求参数 */
    private Object[] args;
    /** return type */
    protected Type returnType;
    /** result type*/
    protected Type resultType;
    /** 请求号 */
    private int requestId;
    /** callback */
    private ResponseCallback callback;
    /** handler */
    private RpcFilter handler;
    /** methodInfo */
    private RpcMethodInfo methodInfo;
    /** target */
    RpcTarget target;


    public RpcRequest(RpcFilter handler, RpcMethodInfo methodInfo, Object[] args, ResponseCallback callback, Type type) {
        this.handler = handler;
        this.methodInfo = methodInfo;
        this.args = args;
        this.callback = callback;
        this.requestId = ID_RANGE.next();
        this.returnType = TypeUtils.resolve(this.methodInfo.getReturnType());
        // With a callback, the result type comes from the callback's type argument; without one,
        // it comes from the arguments or the return type.
        this.resultType = hasCallback() ? resolveTypeFromCallback(callback, type) : resolveTypeFromArgs(args, returnType);
    }

    /**
     * For a parameter declared ResponseCallback<User>, the result is User, and a raw callback
     * parameter yields null. For a wildcard, as in ResponseCallback<?>, the runtime callback
     * class's first generic interface supplies the argument when that interface is parameterized.
     */
    private Type resolveTypeFromCallback(ResponseCallback callback, Type callbackType) {
        Type type = null;
        if (callbackType instanceof ParameterizedType) {
            Type[] genericArr = ((ParameterizedType) callbackType).getActualTypeArguments();
            if (genericArr != null && genericArr.length != 0) {
                type = genericArr[0];
            }
        }
        if (type instanceof WildcardType) {
            Type[] ifaces = callback != null ? callback.getClass().getGenericInterfaces() : null;
            if (ifaces != null && ifaces.length > 0) {
                Type first = ifaces[0];
                if (first instanceof ParameterizedType) {
                    type = ((ParameterizedType) first).getActualTypeArguments()[0];
                }
            }
        }
        return type;
    }

    /**
     * Only a return type of exactly Object is replaced. The last Class value found among the
     * arguments becomes the result type; otherwise the return type is kept.
     */
    private Type resolveTypeFromArgs(Object[] params, Type returnType) {
        Type type = null;
        if (returnType == Object.class) {
            if (params.length > 0) {
                for (Object param : params) {
                    if (param instanceof Class) {
                        type = (Type) param;
                    }
                }
            }
        }
        return type != null ? type : returnType;
    }

    /**
     * 请求号
     */
    public int getRequestId() {
        return requestId;
    }

    /**
     * With no declared names, the filter is asked once with a null name. Otherwise it is asked for
     * each name and all must pass: for names ["a", "b"] where only "a" passes, count is 1 and the
     * result is false.
     */
    public boolean checkParams(Map<String, String> headers, Map<String, String> querys) {
        String[] params = methodInfo.getParamNames();
        int len = params == null ? 0 : params.length;
        if (len == 0) {
            return handler.filter(null, headers, querys);
        }
        int count = 0;
        for (int i = 0; i < len; ++i) {
            if (handler.filter(params[i], headers, querys)) {
                count++;
            }
        }
        return count == len;
    }

    public String getPath() {
        return methodInfo.getPath();
    }

    public String getOperation() {
        return methodInfo.getOperation();
    }

    public boolean isSync() {
        return methodInfo.isSync();
    }

    public SerializeType getSerializeType() {
        return methodInfo.getSerializeType();
    }

    public RpcFilter getHandler() {
        return handler;
    }

    public RpcMethodInfo getMethodInfo() {
        return methodInfo;
    }

    public Method getMethod() {
        return methodInfo.getMethod();
    }


    public Object[] getArgs() {
        return args;
    }

    public ResponseCallback getCallback() {
        return callback;
    }

    public Class getServiceClass() {
        return methodInfo.getServiceClass();
    }

    public Type getResultType() {
        return resultType;
    }

    public boolean hasCallback() {
        return methodInfo.hasCallbackParam();
    }
}
