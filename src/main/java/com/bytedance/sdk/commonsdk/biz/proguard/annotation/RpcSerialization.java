/*
 * Method marker read at runtime. It names one SerializeType and has no default, so every use must
 * choose JSON or FORM.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotation;

import com.bytedance.rpc.serialize.SerializeType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Body encoding of a service method's request.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RpcSerialization {
    SerializeType value();
}
