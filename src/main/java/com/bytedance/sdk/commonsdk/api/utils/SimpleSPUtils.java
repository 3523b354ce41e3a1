/*
 * Named SharedPreferences access with typed getters and single-key writers. getInstance caches one
 * object per file name in a static map. Every getter and put first goes through prefs(), which
 * reads the SDK context from ContextHolder, throws if none is set, and reopens the file when that
 * context has changed. Writes use apply, so they return before the data reaches disk.
 */
package com.bytedance.sdk.commonsdk.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.pai.utils.ContextHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One SharedPreferences file by name. The file is opened on use, so an instance may be made
 * before the SDK has its context. getString(key) gives "" when absent.
 */
public class SimpleSPUtils {
    /**
     * Shared across threads. An entry is never removed, so a name keeps its instance for the life
     * of the process.
     */
    private static final Map<String, SimpleSPUtils> instances = new ConcurrentHashMap<>();
    private final String name;
    /**
     * The cached file and the context it was opened from. They are volatile so one thread sees
     * another thread's reopen.
     */
    private volatile SharedPreferences prefs;
    private volatile Context prefsContext;

    protected SimpleSPUtils(String name) {
        this.name = name;
    }

    public static SimpleSPUtils getInstance(String name) {
        SimpleSPUtils utils = instances.get(name);
        if (utils == null) {
            utils = new SimpleSPUtils(name);
            instances.put(name, utils);
        }
        return utils;
    }

    /**
     * The file of the current SDK context (opened again if init was given a new context).
     */
    protected SharedPreferences prefs() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            // Reading or writing before the SDK is initialised throws here instead of quietly
            // returning defaults.
            throw new IllegalStateException("SDK context not set: call PAISdk.init first");
        }
        SharedPreferences p = prefs;
        // Compares context identity. After init is given a different context object, the next call
        // reopens the file from that context and caches both again.
        if (p == null || prefsContext != context) {
            p = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            prefs = p;
            prefsContext = context;
        }
        return p;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * The one-argument getters give 0 for numbers and false for booleans when the key is absent.
     */
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void put(String key, String value) {
        // Each put is its own edit and apply, so two puts in a row are two separate commits.
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
