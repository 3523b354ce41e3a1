package com.bytedance.sdk.commonsdk.biz.proguard.pe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Wire name of a field or enum constant (form keys and JSON names). annotation.FieldName and
 * json.FieldName mean the same; WireNames reads all of them.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c {
    String value();
}
