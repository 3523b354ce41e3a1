package com.bytedance.sdk.commonsdk.biz.proguard.typeinfo

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a generic type for Gson: `object : AbstractItemHolder<List<X>>() {}.type` is List<X>
 * (the type argument given by the direct subclass).
 */
abstract class AbstractItemHolder<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
