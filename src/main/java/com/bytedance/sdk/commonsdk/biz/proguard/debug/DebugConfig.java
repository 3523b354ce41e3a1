/*
 * Developer debug switches loaded once from an optional properties file, plus a helper that
 * encrypts a string with a freshly generated key. The nested store's static initializer resolves
 * the directory and reads the file if it is present. Every getter falls back to a default when the
 * file was absent or a lookup fails. preload exists only to make that initializer run early by
 * touching the class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.debug;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.pai.utils.ContextHolder;
import com.bytedance.sdk.pai.utils.EncryptUtils;
import com.bytedance.sdk.pai.utils.KeyUtils;
import com.bytedance.sdk.pai.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DebugConfig {

    public static void preload() {
        ConfigStore.preload();
    }

    // Developer overrides read from pai_dev_config.properties in the app's external files dir.
    public static class ConfigStore {

        /**
         * Stays null when the file does not exist or cannot be read; the getters' catch blocks
         * turn that into their defaults.
         */
        private static Properties properties;
        private static String configDir = "";
        static {
            try {
                configDir = ContextHolder.getContext().getExternalFilesDir("pai_dev").getAbsolutePath();
            } catch (Exception ignored) {
            }
            // Used when getExternalFilesDir threw or returned null, leaving configDir empty; the
            // path is then built from the package name instead.
            if (TextUtils.isEmpty(configDir)) {
                configDir = "storage/emulated/0/Android/data/"
                        + ContextHolder.getContext().getPackageName()
                        + "/files/pai_dev";
            }
            try {
                File file = new File(configDir, "pai_dev_config.properties");
                if (file.exists() && file.isFile()) {
                    properties = new Properties();
                    try (FileInputStream in = new FileInputStream(file)) {
                        properties.load(in);
                    }
                    LogUtils.debug("DebugInfo", "CONFIG: " + properties.toString());
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Empty body: calling it still runs the static initializer on first use, and that
         * initializer does the loading.
         */
        public static void preload() {
        }

        public static String getHost() {
            try {
                return properties.getProperty("host", null);
            } catch (Throwable ignored) {
                return null;
            }
        }

        public static boolean isAppLogPrint() {
            try {
                return Boolean.parseBoolean(properties.getProperty("applog_print", "false"));
            } catch (Throwable ignored) {
                return false;
            }
        }

        public static Map<String, String> getPbHeaders() {
            try {
                String key =  properties != null ? properties.getProperty("pb_use", null) : null;
                String value = properties != null ? properties.getProperty("pb_env", null) : null;
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    Map<String, String> headers = new HashMap<>();
                    // Example: pb_use=foo and pb_env=bar yield x-use-foo=1 and x-tt-env=bar; if
                    // either property is missing or empty, the method returns null.
                    headers.put("x-use-" + key, "1");
                    headers.put("x-tt-env", value);
                    return headers;
                }
            } catch (Throwable ignored) {
            }
            return null;
        }

        public static boolean isDebug() {
            try {
                return Boolean.parseBoolean(properties.getProperty("is_debug", "false"));
            } catch (Throwable ignored) {
                return false;
            }
        }

        public static boolean isEncryptDisabled() {
            try {
                return Boolean.parseBoolean(properties.getProperty("disable_encrypt", "false"));
            } catch (Throwable ignored) {
                return false;
            }
        }
    }

    public static String encrypt(String content) {
        String key = KeyUtils.keyToString(KeyUtils.generateKey());
        byte[] encrypted = EncryptUtils.encrypt(content, key);
        // Output is the key string followed directly by the Base64 ciphertext, with no separator;
        // Base64.DEFAULT also inserts line breaks into longer output, so a reader must know the
        // key's length to split the two.
        return new StringBuilder().append(key).append(Base64.encodeToString(encrypted, Base64.DEFAULT)).toString();
    }

}
