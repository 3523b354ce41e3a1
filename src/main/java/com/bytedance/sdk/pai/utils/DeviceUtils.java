/*
 * Hands out the SDK's device id from one shared instance. The first call that has a context reads
 * the id from private prefs, or makes and stores a new one, and later calls return the cached
 * value.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.SecureRandom;

/**
 * The device id of the SDK: a random 18-digit number made once and kept in app prefs.
 */
public final class DeviceUtils {
    private static final DeviceUtils instance = new DeviceUtils();
    private static final String PREFS = "pai_device";
    private static final String KEY_DID = "did";
    private volatile String did;

    private DeviceUtils() {
    }

    public static DeviceUtils get() {
        return instance;
    }

    /**
     * Empty when the SDK has no context yet.
     */
    public synchronized String getDid() {
        if (!TextUtils.isEmpty(did)) {
            return did;
        }
        Context context = ContextHolder.getContext();
        // Nothing is cached on this path, so a later call made once a context exists still loads
        // or makes the id.
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_DID, null);
        if (TextUtils.isEmpty(stored)) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            // The first digit is 1 to 9, so the id has exactly 18 digits with no leading zero and
            // fits in a long.
            sb.append(1 + random.nextInt(9));
            for (int i = 1; i < 18; i++) {
                sb.append(random.nextInt(10));
            }
            stored = sb.toString();
            prefs.edit().putString(KEY_DID, stored).apply();
        }
        did = stored;
        return did;
    }
}
