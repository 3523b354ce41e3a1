/*
 * Holds extra request parameters in a thread-safe map and hands out copies through toMap. Writes a
 * debug timing line for each finished request.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extra parameters sent with every SDK request (added to the common params), and the request
 * timing log.
 */
public class NetworkParams implements RequestLogger {
    private final Map<String, String> params = new ConcurrentHashMap<>();

    public void put(String key, String value) {
        // ConcurrentHashMap rejects null keys and values, so a null key is ignored and a null
        // value removes the key instead.
        if (key == null) return;
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public Map<String, String> toMap() {
        return new HashMap<>(params);
    }

    @Override
    public void sendRequestLog(String path, long startTime, long endTime, boolean success, String method, String logId) {
        // A startTime of 0 or less prints -1 ms; start 1000 and end 1250 print 250.
        Log.d("PaiNet", method + " " + path + " " + (success ? "ok" : "failed") + " in "
                + (startTime > 0 ? endTime - startTime : -1) + " ms, logid=" + logId);
    }
}
