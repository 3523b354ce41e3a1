package com.bytedance.sdk.commonsdk.biz.proguard.util;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Reduces a declared type to the one a deserializer can fill.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * "? extends X" gives X, "?" gives Object; other types are returned as they are.
     */
    public static Type resolve(Type type) {
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return upper.length > 0 ? resolve(upper[0]) : Object.class;
        }
        return type;
    }
}
