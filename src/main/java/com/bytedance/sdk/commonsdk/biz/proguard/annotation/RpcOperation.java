/*
 * Method marker read at runtime. It takes one required string, the verb and path together.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * "$VERB /path" of a service method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RpcOperation {
    String value();
}
