/*
 * Method marker read at runtime. When left out, sync defaults to true, the body is JSON and the
 * list of checked names is empty.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotation;

import com.bytedance.rpc.serialize.SerializeType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Combined defaults of a service method: sync flag, encoding and checked parameter names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RpcEncoding {
    boolean sync() default true;

    SerializeType serializeType() default SerializeType.JSON;

    String[] paramNames() default {};
}
