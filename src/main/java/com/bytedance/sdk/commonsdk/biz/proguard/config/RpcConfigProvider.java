/*
 * Holds the RPC retry settings as a process-wide singleton. update parses the settings JSON into a
 * fresh RetryCfg, wraps it in a new Config and replaces the volatile field in one write, so
 * readers of getConfig see either the whole old config or the whole new one, never a half-filled
 * one. Until update runs, and after an update with no "retry_cfg", the config holds empty maps and
 * lists rather than null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config;

import com.bytedance.sdk.pai.model.RetryDefaultCfg;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * RPC settings taken from the server's settings payload ("retry_cfg"); empty, non-null defaults
 * until settings arrive.
 */
public final class RpcConfigProvider {
    private static final RpcConfigProvider instance = new RpcConfigProvider();
    /**
     * Volatile, so a Config published by update on one thread is visible to getConfig on another
     * without locking.
     */
    private volatile Config config = new Config(new RetryCfg());

    private RpcConfigProvider() {
    }

    public static RpcConfigProvider getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Reads "retry_cfg" of the settings data:
     * {"retry_interval": {"code or sub_ret": ms}, "default_cfg": {"url part": {"max_retry_count": n,
     * "timeout": ms}}, "retry_error_code_list": [..], "retry_sub_ret_list": [..]}.
     */
    public void update(JSONObject settings) {
        // Built from scratch on each call, so keys dropped from the server settings disappear
        // instead of lingering from an earlier update.
        RetryCfg retry = new RetryCfg();
        JSONObject cfg = settings == null ? null : settings.optJSONObject("retry_cfg");
        if (cfg != null) {
            JSONObject intervals = cfg.optJSONObject("retry_interval");
            if (intervals != null) {
                for (Iterator<String> it = intervals.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // optLong yields 0 for a value that is not a number, so {"a": "x"} stores a
                    // mapped to 0.
                    retry.retryIntervalMap.put(key, intervals.optLong(key));
                }
            }
            JSONObject defaults = cfg.optJSONObject("default_cfg");
            if (defaults != null) {
                for (Iterator<String> it = defaults.keys(); it.hasNext(); ) {
                    String key = it.next();
                    JSONObject item = defaults.optJSONObject(key);
                    // Entries that are not objects are skipped; missing fields default to 0
                    // through optInt and optLong, so {"chat": {}} gives max_retry_count 0 and
                    // timeout 0.
                    if (item != null) {
                        retry.defaultCfgMap.put(key, new RetryDefaultCfg(item.optInt("max_retry_count"), item.optLong("timeout")));
                    }
                }
            }
            readList(cfg.optJSONArray("retry_error_code_list"), retry.retryErrorCodeList);
            readList(cfg.optJSONArray("retry_sub_ret_list"), retry.retrySubRetList);
        }
        // Published last, after every map and list is filled, which keeps readers from ever seeing
        // a partial RetryCfg.
        config = new Config(retry);
    }

    private static void readList(JSONArray array, List<String> out) {
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            // Every element is kept as text, so [1001, "2002"] becomes "1001" and "2002", and a
            // JSON null becomes the string "null".
            out.add(String.valueOf(array.opt(i)));
        }
    }

    public static final class Config {
        private final RetryCfg retryCfg;

        Config(RetryCfg retryCfg) {
            this.retryCfg = retryCfg;
        }

        public RetryCfg getRetryCfg() {
            return retryCfg;
        }
    }

    /**
     * The fields are reachable only inside this package, where update fills them; the getters hand
     * out unmodifiable views.
     */
    public static final class RetryCfg {
        final Map<String, Long> retryIntervalMap = new HashMap<>();
        final Map<String, RetryDefaultCfg> defaultCfgMap = new HashMap<>();
        final List<String> retryErrorCodeList = new ArrayList<>();
        final List<String> retrySubRetList = new ArrayList<>();

        public Map<String, Long> getRetryIntervalMap() {
            return Collections.unmodifiableMap(retryIntervalMap);
        }

        public Map<String, RetryDefaultCfg> getDefaultCfgMap() {
            return Collections.unmodifiableMap(defaultCfgMap);
        }

        public List<String> getRetryErrorCodeList() {
            return Collections.unmodifiableList(retryErrorCodeList);
        }

        public List<String> getRetrySubRetList() {
            return Collections.unmodifiableList(retrySubRetList);
        }
    }
}
