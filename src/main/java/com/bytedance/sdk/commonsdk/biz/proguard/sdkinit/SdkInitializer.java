/*
 * Starts the SDK in one chained pass. initialize writes the static core config and base URL, runs
 * network setup, then registers the token, and the token result listener starts loadSettings.
 * Every path ends in Attempt.finish, which reports once to the caller's listener on the main
 * thread and cancels the pending timeout. The singleton keeps only the token config of the last
 * start, which later callers read through getTokenConfig. Steps after registration run in the
 * token and settings callbacks, so initialize can return before the outcome is known.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sdkinit;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.model.CommonUser;
import com.bytedance.sdk.commonsdk.biz.proguard.core.PaiLog;
import com.bytedance.sdk.commonsdk.biz.proguard.endpoint.UrlProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.globalsettings.GlobalSettings;
import com.bytedance.sdk.commonsdk.biz.proguard.host.HostConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.SettingsLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkParams;
import com.bytedance.sdk.commonsdk.biz.proguard.paisdk.PAISdkManager;
import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;
import com.bytedance.sdk.commonsdk.biz.proguard.settings.SettingsUpdater;
import com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.api.TokenRsp;
import com.bytedance.sdk.djx.net.req.k.OkPostBuilder;
import com.bytedance.sdk.djx.net.token.OnTokenResultListener;
import com.bytedance.sdk.djx.net.token.TokenApiRegisterCallback;
import com.bytedance.sdk.djx.setting.SettingCfg;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.core.PaiCoreConfig;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.utils.ContextUtils;
import com.bytedance.sdk.pai.utils.DeviceUtils;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK start sequence: core config, network setup (init.SdkInitializer), device id, token
 * registration (with did binding), settings; then one onStartComplete. Any failure, or no answer
 * within START_TIMEOUT_MS, reports false through the listener.
 */
public final class SdkInitializer {
    private static final String TAG = "SdkInitializer";
    /**
     * Posted once per attempt as its timeout: if there is no outcome 30 seconds after initialize
     * is called, the attempt fails.
     */
    public static final long START_TIMEOUT_MS = 30_000L;
    private static final String BIND_DID_SP = "pai_bind_did";
    private static final SdkInitializer instance = new SdkInitializer();
    /**
     * Main-looper handler: it runs the timeout and delivers results on the main thread, whatever
     * thread initialize is called on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile, so a config written by one start is visible to readers on other threads.
     */
    private volatile TokenApiConfig tokenConfig;

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        return instance;
    }

    public void initialize(@NonNull Context context, @NonNull String appId, @NonNull PAISdkConfig config, @Nullable PAISdk.StartListener listener) {
        final Attempt attempt = new Attempt(listener);
        // The timeout is armed before any step, so even a callback that never comes ends in a
        // report; finish removes it.
        mainHandler.postDelayed(attempt.timeout, START_TIMEOUT_MS);
        try {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ContextUtils.init(app);
            PaiCoreConfig.context = app;
            PaiCoreConfig.siteId = appId;
            PaiCoreConfig.debug = config.isDebug();
            PaiCoreConfig.disableAbTest = config.isDisableABTest();
            // Runs before network setup, so the overriding base URL is in place before initSdk
            // runs and before it is logged below.
            applyBaseUrl(config);
            GlobalSettings.getInstance().setSiteId(appId);
            // Network params are created only when none are set, so params from an earlier start
            // are kept.
            if (PAISdkManager.getInstance().getParams() == null) {
                PAISdkManager.getInstance().setParams(new NetworkParams());
            }

            // Casts to Application: a context that is not one throws ClassCastException, which the
            // catch below turns into a failed start.
            com.bytedance.sdk.commonsdk.biz.proguard.init.SdkInitializer.initSdk((Application) app);
            PaiLog.info(TAG, "network ready, base url " + HostConfig.getBaseUrl());

            String did = DeviceUtils.get().getDid();
            // An empty device id ends the start as failed before any token request.
            if (TextUtils.isEmpty(did)) {
                attempt.finish(false, "生成did失败");
                return;
            }
            tokenConfig = tokenConfig(appId, did);
            // RegisterCallback only logs; the outcome comes through the result listener, and
            // settings load only after a successful token.
            TokenHelper.getInstance().registerWithListener(tokenConfig, new RegisterCallback(), new OnTokenResultListener() {
                @Override
                public void onTokenResult(boolean success, @Nullable CommonError error) {
                    if (!success) {
                        // The message adds the error's code and text, or nothing when no error
                        // object came.
                        attempt.finish(false, "token注册失败: " + (error == null ? "" : error.code + " " + error.msg));
                        return;
                    }
                    loadSettings(attempt);
                }
            });
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; steps that already ran, such as the static core
            // config, stay set.
            PaiLog.error(TAG, "start failed: " + e);
            attempt.finish(false, "sdk启动失败: " + e.getMessage());
        }
    }

    /**
     * The token request settings of the last start (null before any start).
     */
    public TokenApiConfig getTokenConfig() {
        return tokenConfig;
    }

    /**
     * PAISdkConfig internal setting "base_url" wins over the system property (see HostConfig).
     */
    private static void applyBaseUrl(PAISdkConfig config) {
        Map<String, Object> internal = config.getInternalSettings();
        // A null settings map, a missing key or an empty string leaves HostConfig's base URL
        // unchanged.
        Object value = internal == null ? null : internal.get(HostConfig.BASE_URL_SETTING);
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            HostConfig.setBaseUrl(value.toString());
        }
    }

    private static TokenApiConfig tokenConfig(String appId, String did) {
        TokenApiConfig cfg = new TokenApiConfig();
        cfg.did = did;
        cfg.localDid = did;
        cfg.hostWithPath = UrlProvider.getApiBase();
        cfg.siteId = appId;
        cfg.postBuilder = new OkPostBuilder();
        // A live view, so the did binding sent after the token arrives carries that token.
        cfg.netClientCommonParams = new AbstractMap<String, String>() {
            @Override
            public Set<Entry<String, String>> entrySet() {
                // AbstractMap without put makes this view read-only: any write to it throws
                // UnsupportedOperationException.
                return ApiService.getCommonParams().entrySet();
            }
        };
        cfg.devInfoAppid = appId;
        cfg.bindDidSpName = BIND_DID_SP;
        return cfg;
    }

    /**
     * Settings from the server; when they cannot be had the cached (or empty) ones stay in force
     * and the start still succeeds, since the token proved the server reachable.
     */
    private void loadSettings(final Attempt attempt) {
        SettingsUpdater.getManager().loadSettings(true, new SettingsLoadCallback() {
            @Override
            public void onSuccess(SettingCfg cfg) {
                super.onSuccess(cfg);
                // Both branches mark GlobalSettings initialized before finish, so this happens
                // even when the attempt already timed out and reported false.
                GlobalSettings.getInstance().markInitSuccess();
                attempt.finish(true, "sdk启动成功");
            }

            @Override
            public void onFailure(PAIError error) {
                super.onFailure(error);
                PaiLog.error(TAG, "settings not loaded, using cached: " + error);
                GlobalSettings.getInstance().markInitSuccess();
                attempt.finish(true, "sdk启动成功");
            }
        });
    }

    /**
     * One start attempt; reports exactly once, on the main thread.
     */
    private final class Attempt {
        private final PAISdk.StartListener listener;
        /**
         * Guards the single report: the first finish, whether from the timeout, a callback or the
         * catch, wins, and later calls return at once.
         */
        private final AtomicBoolean done = new AtomicBoolean(false);
        /**
         * Runs on the main thread when posted, so a timed-out report is delivered directly there.
         */
        final Runnable timeout = () -> finish(false, "sdk启动超时");

        Attempt(PAISdk.StartListener listener) {
            this.listener = listener;
        }

        void finish(final boolean success, final String msg) {
            if (!done.compareAndSet(false, true)) {
                return;
            }
            // Removing the timeout after a real outcome means the handler no longer holds this
            // attempt.
            mainHandler.removeCallbacks(timeout);
            PaiLog.info(TAG, "start " + (success ? "succeeded" : "failed") + ": " + msg);
            if (listener == null) {
                return;
            }
            // On the main thread the listener is called directly, possibly before initialize
            // returns; from other threads it is posted.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.onStartComplete(success, msg);
            } else {
                mainHandler.post(() -> listener.onStartComplete(success, msg));
            }
        }
    }

    /**
     * Logs token registration events only; it decides nothing about the start.
     */
    private static final class RegisterCallback implements TokenApiRegisterCallback {
        @Override
        public void onApiFailure(CommonError error, TokenRsp rsp, boolean isFirst) {
            PaiLog.error(TAG, "token failed: " + error);
        }

        @Override
        public void onApiFailureWhenDidDegrade(CommonError error, TokenRsp rsp) {
            PaiLog.error(TAG, "token did degrade: " + error);
        }

        @Override
        public void onApiSuccess(TokenRsp rsp, CommonUser user, boolean isFirst) {
            PaiLog.debug(TAG, "token ok for " + user);
        }

        @Override
        public void eventBusAddListener() {
            PaiLog.info(TAG, "waiting for device id");
        }
    }
}
