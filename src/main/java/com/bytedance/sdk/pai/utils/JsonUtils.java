/*
 * Holds one Gson, built once from WireNames.gsonBuilder(), and routes every SDK conversion to and
 * from JSON through it.
 */
package com.bytedance.sdk.pai.utils;

import com.bytedance.sdk.commonsdk.biz.proguard.gson.WireNames;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The SDK's Gson: field and enum names follow the @SerializedName annotations.
 */
public final class JsonUtils {
    private static final Gson gson = WireNames.gsonBuilder().create();

    private JsonUtils() {
    }

    public static Gson gson() {
        return gson;
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Takes a Type for generic targets, such as a list of some class, which a Class cannot
     * express.
     */
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
