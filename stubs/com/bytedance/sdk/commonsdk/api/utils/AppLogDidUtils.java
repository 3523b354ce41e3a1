// Stand-in for the AppLog SDK's device-id helper: the SDK uses its own DeviceUtils id, so the did result is always in.
package com.bytedance.sdk.commonsdk.api.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Device-id state of the analytics layer, one per app id.
 */
public class AppLogDidUtils {
    private static final Map<String, AppLogDidUtils> instances = new ConcurrentHashMap<>();
    public boolean hasCallbackResult = true;

    public static AppLogDidUtils getInstance(String appId) {
        if (appId == null) return null;
        AppLogDidUtils utils = instances.get(appId);
        if (utils == null) {
            utils = new AppLogDidUtils();
            instances.put(appId, utils);
        }
        return utils;
    }
}
