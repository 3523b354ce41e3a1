/*
 * Small org.json wrappers that turn failures into defaults: parsing gives null on bad text, the
 * readers give 0 or null for a missing object or key, and the writers drop JSONExceptions and do
 * nothing for a null object.
 */
package com.bytedance.sdk.pai.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json helpers that never throw.
 */
public final class JSON {
    private JSON() {
    }

    public static JSONObject build() {
        return new JSONObject();
    }

    /**
     * Null for null, empty or malformed text.
     */
    public static JSONObject build(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Also gives 0 when the key is missing or its value is not a number.
     */
    public static long getLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key, 0L);
    }

    /**
     * Passing null as the fallback makes a missing key return null rather than an empty string.
     */
    public static String getString(JSONObject json, String key) {
        return json == null ? null : json.optString(key, null);
    }

    public static void putString(JSONObject json, String key, String value) {
        if (json == null) return;
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putLong(JSONObject json, String key, long value) {
        if (json == null) return;
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putInt(JSONObject json, String key, int value) {
        if (json == null) return;
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
