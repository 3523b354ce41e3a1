/*
 * Method marker read at runtime. It has a required string list with no default, so every use must
 * give it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Parameter names a service method's filter must accept.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RpcHeaders {
    String[] value();
}
