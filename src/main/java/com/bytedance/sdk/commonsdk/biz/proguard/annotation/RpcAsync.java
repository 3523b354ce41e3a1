/*
 * Method marker read at runtime. With no value given it means asynchronous, since value defaults
 * to true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Whether a service method runs with a callback (true) or blocks for its result.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RpcAsync {
    boolean value() default true;
}
