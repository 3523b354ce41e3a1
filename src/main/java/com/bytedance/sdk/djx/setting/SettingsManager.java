/*
 * Keeps one manager per prefs file name, each caching the last settings payload in memory and in
 * prefs. loadSettings answers from the cache when it is younger than MAX_AGE_MS; otherwise it
 * queues the callback and starts a single refresh, however many loads overlap. The result comes
 * back through onApiSuccess or onApiFailure, and both drain the queue. Success also stores the
 * payload with a fetch time, pushes it to RpcConfigProvider and notifies the registered listeners.
 */
package com.bytedance.sdk.djx.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.commonsdk.biz.proguard.config.RpcConfigProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.SettingsLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.settings.SettingsResult;
import com.bytedance.sdk.commonsdk.biz.proguard.settings.SettingsUpdater;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.utils.JSON;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Settings cache kept in one prefs file. A load uses the cached copy when it is fresh (and not
 * forced), else asks the server through SettingsUpdater.refresh(); results are applied to the RPC
 * config and told to listeners and waiting loaders.
 */
public class SettingsManager {
    /** A cached copy younger than this is used without asking the server. */
    public static final long MAX_AGE_MS = 60 * 60 * 1000L;
    /**
     * Keyed by prefs file name, so the same name always returns the same manager.
     */
    private static final Map<String, SettingsManager> instances = new ConcurrentHashMap<>();
    private static final String KEY_DATA = "data";
    private static final String KEY_FETCH_TIME = "fetch_time";

    private final SharedPreferences prefs;
    private final List<OnSettingsUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final List<SettingsLoadCallback> pending = new ArrayList<>();
    private volatile SettingCfg current;
    private boolean loading;

    private SettingsManager(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // When the stored text yields no object, current stays null and the first load goes to the
        // server.
        JSONObject cached = JSON.build(prefs.getString(KEY_DATA, null));
        if (cached != null) {
            current = toCfg(cached);
            // The restored payload is applied to the RPC config at once, so getSettings and the
            // config have values before any network call.
            RpcConfigProvider.getInstance().update(cached);
        }
    }

    public static SettingsManager getInstance(Context context, String name) {
        SettingsManager manager = instances.get(name);
        if (manager == null) {
            synchronized (SettingsManager.class) {
                manager = instances.get(name);
                if (manager == null) {
                    // The application context is kept when one is available, so the manager does
                    // not hold on to an activity.
                    manager = new SettingsManager(context.getApplicationContext() != null ? context.getApplicationContext() : context, name);
                    instances.put(name, manager);
                }
            }
        }
        return manager;
    }

    private static SettingCfg toCfg(JSONObject data) {
        SettingCfg cfg = new SettingCfg();
        cfg.setUpdateTime(JSON.getLong(data, "update_time"));
        cfg.setData(data);
        return cfg;
    }

    public SettingCfg getSettings() {
        return current;
    }

    public void registerListener(OnSettingsUpdateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void loadSettings(boolean force, SettingsLoadCallback callback) {
        // With no stored fetch time the age equals the current epoch time, far above MAX_AGE_MS,
        // and a negative age also forces a refresh. For example, a fetch 30 minutes ago gives an
        // age of 1800000, which is under 3600000, so the cache answers.
        long age = System.currentTimeMillis() - prefs.getLong(KEY_FETCH_TIME, 0L);
        if (!force && current != null && age >= 0 && age < MAX_AGE_MS) {
            if (callback != null) callback.onSuccess(current);
            return;
        }
        boolean start;
        synchronized (pending) {
            // A null callback still triggers a refresh but is not queued.
            if (callback != null) pending.add(callback);
            // Only the caller that finds loading false starts a refresh; later callers wait in
            // pending for the same result.
            start = !loading;
            loading = true;
        }
        if (start) {
            SettingsUpdater.refresh();
        }
    }

    public void onApiSuccess(SettingsResult result) {
        SettingCfg cfg = result == null ? null : result.getData();
        JSONObject data = cfg == null ? null : cfg.getData();
        if (data == null) {
            // A result with no data is handled as a failure with code -2, which also empties the
            // queue and clears loading.
            onApiFailure(PAIError.build(-2, "settings data unreadable"));
            return;
        }
        current = cfg;
        // The fetch time stamped here drives the next freshness check.
        prefs.edit().putString(KEY_DATA, data.toString()).putLong(KEY_FETCH_TIME, System.currentTimeMillis()).apply();
        RpcConfigProvider.getInstance().update(data);
        // Listeners are told of every successful refresh before the waiting callbacks are
        // answered.
        for (OnSettingsUpdateListener listener : listeners) {
            listener.onSettingsUpdate(cfg);
        }
        for (SettingsLoadCallback callback : takePending()) {
            callback.onSuccess(cfg);
        }
    }

    public void onApiFailure(PAIError error) {
        for (SettingsLoadCallback callback : takePending()) {
            callback.onFailure(error);
        }
    }

    private List<SettingsLoadCallback> takePending() {
        synchronized (pending) {
            // The queue is copied and cleared and loading is reset under the lock, so callbacks
            // run outside it and a load started from a callback triggers a new refresh.
            List<SettingsLoadCallback> list = new ArrayList<>(pending);
            pending.clear();
            loading = false;
            return list;
        }
    }
}
