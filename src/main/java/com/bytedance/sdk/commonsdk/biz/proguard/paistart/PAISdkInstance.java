/*
 * Drives the SDK's one-time setup and start. init stores the context, config name and config and
 * marks the SDK initialized, and start must come after it. start queues the caller's listener and
 * lets one start run at a time through the starting flag. It loads the implementation via
 * PAISdkStartHelper and forwards that implementation's initialize result to onStartResult, which
 * notifies the queued listeners. The service, cave and widget factory getters return null until a
 * start has succeeded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paistart;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.core.PaiLog;
import com.bytedance.sdk.commonsdk.biz.proguard.core.PaiSdkApi;
import com.bytedance.sdk.commonsdk.biz.proguard.pai.PaiSdkFacade;
import com.bytedance.sdk.commonsdk.biz.proguard.stats.StartTracker;
import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.IPAIWidgetFactory;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.PAIStartError;
import com.bytedance.sdk.pai.utils.AppMonitor;
import com.bytedance.sdk.pai.utils.ContextUtils;
import com.bytedance.sdk.pai.utils.Preconditions;
import com.nativekv.NativeKV;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class PAISdkInstance {
    /**
     * These flags are static, while the class is used through the single holder-created instance,
     * so they act as process-wide state.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final AtomicBoolean starting = new AtomicBoolean(false);
    private static final AtomicBoolean started = new AtomicBoolean(false);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the facade instance until a successful load replaces it; the getters read it only once
     * started is true.
     */
    public volatile PaiSdkApi impl = PaiSdkFacade.getInstance();
    private PAISdkConfig config;
    private String configName;
    private Context context;
    /**
     * CopyOnWriteArrayList lets start() add listeners while onStartResult is iterating over them
     * and removing them.
     */
    private final CopyOnWriteArrayList<PAISdk.StartListener> startListeners = new CopyOnWriteArrayList<>();

    private PAISdkInstance() {
    }

    public static PAISdkInstance getInstance() {
        return PAISdkInstance.InstanceHolder.getInstance();
    }

    private void initNativeKV() {
        NativeKV.initialize(this.context);
    }

    public void init(@NonNull Context context, @NonNull String configName, @NonNull PAISdkConfig config) {
        Preconditions.checkNotNull(context, "context can not be null");
        Preconditions.checkNotNull(configName, "configName can not be null");
        Preconditions.checkNotNull(config, "PAISdkConfig can not be null");
        this.context = context;
        this.configName = configName;
        this.config = config;
        PaiLog.debugEnabled = this.config.isDebug();
        ContextUtils.init(context);
        // The cast requires context to be an Application instance; any other Context throws
        // ClassCastException here.
        AppMonitor.getInstance().register((Application) context);
        // Set last, so a start() that sees initialized also sees the fields assigned above.
        initialized.set(true);
    }

    public void start(PAISdk.StartListener listener) {
        // The start time is shared with the helper and used by recordStartError to compute a
        // duration.
        PAISdkStartHelper.startTime = SystemClock.elapsedRealtime();
        StartTracker.markStart();
        PaiLog.info("PAISdkInstance", "start:");
        // Without init, the listener is answered at once with failure and is never queued.
        if (!initialized.get()) {
            recordStartError("sdk未初始化，请先初始化sdk之后再启动sdk");
            if (listener != null) {
                listener.onStartComplete(false, "sdk未初始化，请先初始化sdk之后再启动sdk");
            }
            PaiLog.error("PAISdkInstance", "sdk未初始化，请先初始化sdk之后再启动sdk");
            return;
        }
        // Queued before the starting check, so a caller arriving while a start is running still
        // gets that start's result.
        if (listener != null) {
            startListeners.add(listener);
        }
        // compareAndSet lets exactly one caller go on; the others return and wait in the queue.
        if (!starting.compareAndSet(false, true)) {
            PaiLog.info("PAISdkInstance", "PAISdk is starting, wait for the result of starting");
            return;
        }
        // Already started: release the flag just claimed and answer this listener at once, with
        // any listener queued meanwhile by a caller that found the flag taken.
        if (isStarted()) {
            onStartResult(true, "sdk启动成功");
            PaiLog.info("PAISdkInstance", "PAISdk has been started");
            return;
        }
        // NativeKV is initialized with the stored context before the implementation is loaded.
        initNativeKV();
        PAISdkStartHelper.getInstance().start(context, this.configName, new PAISdkStartHelper.ImplCallback() {
            @Override
            public void onImplReady(PaiSdkApi paiSdkApi) {
                // loadImpl returns null when the class cannot be loaded or invoked; this path
                // records the error and then fails every queued listener.
                if (paiSdkApi == null) {
                    failStart(PAISdkInstance.this, "类加载失败");
                    onStartResult(false, "类加载失败");
                    PaiLog.info("PAISdkInstance", "PAISdk impl is empty ");
                } else {
                    // Assigned before initialize, so the loaded implementation is in place by the
                    // time its listener reports success.
                    impl = paiSdkApi;
                    impl.initialize(PAISdkInstance.getContext(PAISdkInstance.this), PAISdkInstance.getConfigName(PAISdkInstance.this), PAISdkInstance.getConfig(PAISdkInstance.this), new PAISdk.StartListener() {
                        @Override
                        public void onStartComplete(boolean success, String msg) {
                            onStartResult(success, msg);
                        }
                    });
                }
            }
        });
        // Measures the time from startTime until the helper call returns, which is not necessarily
        // when onStartResult runs.
        StartTracker.markEnd(SystemClock.elapsedRealtime() - PAISdkStartHelper.startTime);
    }

    public static Context getContext(PAISdkInstance instance) {
        return instance.context;
    }

    public static String getConfigName(PAISdkInstance instance) {
        return instance.configName;
    }

    public static PAISdkConfig getConfig(PAISdkInstance instance) {
        return instance.config;
    }

    public static void failStart(PAISdkInstance instance, String msg) {
        instance.recordStartError(msg);
    }

    private void recordStartError(String msg) {
        // startTime begins at -1, so a report made before any start time is set sends -1 as the
        // duration.
        long duration = PAISdkStartHelper.startTime > 0 ?
                SystemClock.elapsedRealtime() - PAISdkStartHelper.startTime : -1;
        StartTracker.report(false, duration,
                PAIStartError.code(msg), msg);
    }

    /**
     * starting is cleared even on failure, so a later start() can retry. started holds only the
     * latest result. Each listener is removed as it is notified, so it is called once, and one
     * queued by a later start() waits for that start's result.
     */
    public void onStartResult(boolean success, String msg) {
        started.set(success);
        starting.set(false);
        PaiLog.debug("PAISdkInstance", "start result = " + success + ", msg = " + msg);
        // The iterator walks a snapshot, so removing inside the loop is allowed, and listeners
        // added during the loop are not part of this pass.
        for (PAISdk.StartListener listener : startListeners) {
            startListeners.remove(listener);
            if (listener != null) {
                listener.onStartComplete(success, msg);
            }
        }
    }

    public boolean isStarted() {
        return started.get();
    }

    /**
     * Returns null rather than the default facade while no start has succeeded; getCave and
     * getWidgetFactory follow the same rule.
     */
    public IPAIService getService() {
        return isStarted() ? impl.service() : null;
    }

    public IPAICave getCave() {
        return isStarted() ? impl.cave() : null;
    }

    public IPAIWidgetFactory getWidgetFactory() {
        return isStarted() ? impl.factory() : null;
    }

    /**
     * The nested holder creates the instance lazily on the first getInstance call, and class
     * initialization makes that thread-safe.
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final PAISdkInstance instance = new PAISdkInstance();

        public static PAISdkInstance getInstance() {
            return instance;
        }
    }
}
