/*
 * Loads the SDK implementation class by name through PAISdkInstance's class loader and hands the
 * result to a callback. The first start call stores the callback, marks the helper initialized and
 * loads. Later calls load again and call their own callback directly. Both paths run on the
 * caller's thread before start returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paistart;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.core.PaiLog;
import com.bytedance.sdk.commonsdk.biz.proguard.core.PaiSdkApi;

public class PAISdkStartHelper {
    public static volatile Boolean aarStarted = null;
    /**
     * -1 means no start has happened yet; PAISdkInstance sets this value and reads it back to
     * compute durations.
     */
    public static long startTime = -1;
    private Context context;
    private String configName;
    private boolean started = false;
    private boolean starting = false;
    private volatile boolean initialized = false;
    private PAISdkStartHelper.ImplCallback callback;

    public static PAISdkStartHelper getInstance() {
        return PAISdkStartHelper.InstanceHolder.getInstance();
    }

    private void notifyCallback() {
        this.initialized = true;
        // initialized is set before loading, so even a failed load sends the next start down the
        // reload path.
        this.callback.onImplReady(this.loadImpl());
    }

    // Loads the SDK implementation reflectively through its static getInstance().
    private PaiSdkApi loadImpl() {
        PaiSdkApi paiSdkApi = null;
        ClassLoader classLoader = this.getImplClassLoader();
        try {
            String clz = "com.bytedance.sdk.pai.core.PAISdkImpl";
            Class<?> implClz = classLoader.loadClass(clz);
            // getInstance is invoked statically with a null receiver; any failure, including a
            // failed cast, leaves the result null.
            paiSdkApi = (PaiSdkApi) implClz.getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            PaiLog.info("PAISdkStartHelper", "PAISdkImpl class load failed");
            e.printStackTrace();
        }
        return paiSdkApi;
    }

    public ClassLoader getImplClassLoader() {
        ClassLoader classLoader = PAISdkInstance.getInstance().getClass().getClassLoader();
        PaiLog.info("PAISdkStartHelper", "Current Running Code: AAR");
        return classLoader;
    }

    public void start(Context context, String configName, PAISdkStartHelper.ImplCallback callback) {
        this.context = context;
        this.configName = configName;
        if (this.initialized) {
            if (callback != null) {
                callback.onImplReady(this.loadImpl());
            }
        } else {
            this.callback = callback;
            PaiLog.info("PAISdkStartHelper", "start running aar");
            // Set only on this first-start path.
            aarStarted = false;
            this.notifyCallback();
        }
    }

    public static class InstanceHolder {
        private static final PAISdkStartHelper instance = new PAISdkStartHelper();

        public static PAISdkStartHelper getInstance() {
            return InstanceHolder.instance;
        }
    }

    public interface ImplCallback {
        void onImplReady(PaiSdkApi impl);
    }
}
