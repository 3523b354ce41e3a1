/*
 * Keeps one SimpleSPUtils per name in a shared map and creates it on first request.
 */
package com.bytedance.sdk.pai.utils;

import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SimpleSPUtils under the public SDK's name.
 */
public class SPUtils extends SimpleSPUtils {
    private static final Map<String, SPUtils> instances = new ConcurrentHashMap<>();

    private SPUtils(String name) {
        super(name);
    }

    public static SPUtils getInstance(String name) {
        // Later calls with a name reuse the stored instance, so its state is shared by every
        // caller of that name.
        SPUtils utils = instances.get(name);
        if (utils == null) {
            utils = new SPUtils(name);
            instances.put(name, utils);
        }
        return utils;
    }
}
