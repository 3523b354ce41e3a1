/*
 * Marks a method argument or a field with the name it travels under and where it goes; runtime
 * retention lets it be read by reflection.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.param;

import com.bytedance.rpc.serialize.ParamLocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a method argument or a model field that travels outside the body (query by default).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface RpcParam {
    String value();

    ParamLocation location() default ParamLocation.QUERY;
}
