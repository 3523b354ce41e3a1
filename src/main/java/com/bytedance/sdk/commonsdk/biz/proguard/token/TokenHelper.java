/*
 * Keeps the SDK user token and its user data in memory and in the "DJXSdk-token" preferences, and
 * fetches a new token from the server when needed. registerWithListener queues a listener, reloads
 * the saved state and decides whether to use the local token or request a new one. fetchToken
 * calls TokenApi.register. On success it saves the response, starts a did bind and notifies every
 * queued listener; on failure it retries, waits for a did or reports the error. Flags such as
 * needBindRight, sendDid and needDegrade are set before a request and read when its params are
 * built or its result arrives.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.token;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.model.CommonUser;
import com.bytedance.sdk.commonsdk.api.utils.AppLogDidUtils;
import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils;
import com.bytedance.sdk.djx.net.ICommonApiCallback;
import com.bytedance.sdk.djx.net.api.TokenApi;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.api.TokenRsp;
import com.bytedance.sdk.djx.net.token.OnTokenResultListener;
import com.bytedance.sdk.djx.net.token.Token;
import com.bytedance.sdk.djx.net.token.TokenApiRegisterCallback;
import com.bytedance.sdk.djx.net.utils.StartError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenHelper {
    /**
     * Set true after a successful server response; nothing here resets it.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    private final SimpleSPUtils spUtils = SimpleSPUtils.getInstance("DJXSdk-token");
    /**
     * Absolute expiry in epoch ms, saved as "ti".
     */
    private long expireTime;
    /**
     * False only on the path that accepts the saved token and notifies listeners at once; every
     * other registerWithListener path sets it true.
     */
    private boolean fromLocal = false;
    private String token;
    private String userId;
    private String ouid;
    private int userType;
    private boolean recommendSwitch = true;
    private String loginType;
    /**
     * Margin in ms subtracted from the full expiry when judging whether a saved token is still
     * usable; a positive ti_min or server min replaces the 7-day default.
     */
    private long minExpire = 604800000L; // 7天
    /**
     * Set true by saveToken and persisted as has_bind; isUnbound returns its inverse.
     */
    private boolean hasBind = false;
    /**
     * Adds need_bind_user_right=true to the next request; saveToken clears it.
     */
    private boolean needBindRight = false;
    /**
     * Counts retries after error code 5; registerWithListener resets it, so each registration gets
     * one retry.
     */
    private int retryCount = 0;
    /**
     * Adds sdk_did to requests; error 11 clears it.
     */
    private boolean sendDid = false;
    /**
     * Set after error 11; the next successful response turns it into the persisted degraded flag.
     */
    private boolean needDegrade = false;
    private boolean degraded = false;
    private boolean syncHistory = false;

    /**
     * Listeners waiting on the current registration; each is called once, then the list is
     * cleared.
     */
    private final ArrayList<OnTokenResultListener> callbacks = new ArrayList<>();

    /**
     * Calls listeners in the order they were added, then empties the list so a result reaches each
     * listener only once.
     */
    private void notifyListeners(boolean success, @Nullable CommonError error) {
        for (OnTokenResultListener listener : callbacks) {
            listener.onTokenResult(success, error);
        }
        callbacks.clear();
    }

    /**
     * Constant false, so the degrade branch in registerWithListener never runs and every
     * successful fetch attempts a did bind.
     */
    private boolean isDegradeEnabled() {
        return false;
    }

    private static volatile TokenHelper instance;

    /**
     * The volatile field makes the constructed instance visible to threads that skip the lock.
     */
    public static TokenHelper getInstance() {
        if (instance == null) {
            synchronized (TokenHelper.class) {
                if (instance == null) {
                    instance = new TokenHelper();
                }
            }
        }
        return instance;
    }

    private TokenHelper() {

    }

    /**
     * Without a did, fails the queued listeners with a did-generation error and makes no request;
     * the callback is not told.
     */
    public void register(@NonNull TokenApiConfig config, TokenApiRegisterCallback callback) {
        if (TextUtils.isEmpty(config.did)) {
            CommonError error = CommonError.build(StartError.code("生成did失败，请检查网络，并提供抓包信息给技术支持"), "生成did失败，请检查网络，并提供抓包信息给技术支持");
            notifyListeners(false, error);
        } else {
            // 有 did
            requestToken(config, callback);
        }
    }

    /**
     * Queues the listener, then reloads every cached field from preferences before deciding what
     * to do.
     */
    public void registerWithListener(@NonNull TokenApiConfig config, @NonNull TokenApiRegisterCallback callback, OnTokenResultListener listener) {
        callbacks.add(listener);
        retryCount = 0;
        String localToken = spUtils.getString("tk", null);
        long localExpire = spUtils.getLong("ti_min", 0);
        long localFullExpire = spUtils.getLong("ti", 0);
        userId = spUtils.getString("uid");
        userType = spUtils.getInt("ut");
        ouid = spUtils.getString("ouid");
        loginType = spUtils.getString("lt");
        recommendSwitch = spUtils.getBoolean("rs", true);
        hasBind = spUtils.getBoolean("has_bind", false);
        degraded = spUtils.getBoolean("degrade", false);
        String localDid = spUtils.getString("did");

        // A saved margin of zero keeps the value already in memory.
        if (localExpire > 0) {
            minExpire = localExpire;
        }

        // Example: with ti = now + 10 days and a 7-day margin, the token is adopted and counts as
        // fresh (3 days left). With ti = now + 5 days it is adopted but refreshed, because the
        // request below runs so getToken has a value meanwhile.
        if (!TextUtils.isEmpty(localToken) && localFullExpire >= System.currentTimeMillis()) {
            this.token = localToken;
            this.expireTime = localFullExpire;
        }
        // 先判断没有过期
        if (!TextUtils.isEmpty(localToken) && localFullExpire - minExpire > System.currentTimeMillis()) {
            // token没过期，判断在降级处理场景内，需要上报did
            if (localDid != null && !localDid.startsWith("ouid_") && !localDid.startsWith("uuid_")) {
                // Reached only when the saved did is non-null and starts with neither ouid_ nor
                // uuid_.
                LGBase.d("BaseTokenHelper", "token success from local");
                fromLocal = false;
                // Degrade path: sends the local did with a new request unless the login is a media
                // login or the device is already degraded.
                if (!isMediaLogin() && isDegradeEnabled() && !degraded) {
                    fromLocal = true;
                    sendDid = true;
                    requestToken(config, callback);
                } else {
                    // invoke callback
                    if (hasBind || isMediaLogin()) {
                        // A bound or media-login user keeps the saved token: listeners succeed at
                        // once, and no request or callback follows.
                        notifyListeners(true, null);
                        return;
                    }
                    // A fresh but never-bound token still triggers a request flagged with
                    // need_bind_user_right.
                    fromLocal = true;
                    // 上报bdDid绑定授权码
                    needBindRight = true;
                    requestToken(config, callback);
                }
            } else {
                // A missing or prefixed saved did sets fromLocal but neither requests nor
                // notifies, so the listener stays queued until a later notification.
                fromLocal = true;
            }
        } else {
            // A missing token, or one inside the margin, always leads to a new request.
            fromLocal = true;
            requestToken(config, callback);
        }
    }

    /**
     * Ignores a null response. Otherwise copies the token and user data into fields and writes
     * them under the same keys that registerWithListener reads.
     */
    public void saveToken(TokenRsp tokenRsp) {
        if (tokenRsp == null) {
            return;
        }
        Token sdkToken = tokenRsp.getData();
        token = sdkToken.getToken();
        long currentTimeMillis = System.currentTimeMillis();
        // Example: expire 3600 saved at time t gives expireTime t + 3,600,000 ms.
        expireTime = currentTimeMillis + sdkToken.getExpire() * 1000L;
        userId = sdkToken.getUserConfig().getUserId();
        userType = sdkToken.getUserConfig().getUserType();
        ouid = sdkToken.getUserConfig().getUserOUID();
        loginType = sdkToken.getUserConfig().getLoginType();
        recommendSwitch = sdkToken.getUserConfig().getRecommendSwitch();
        needBindRight = false;
        hasBind = true;
        // A min of zero or less keeps the current margin.
        if (sdkToken.getMin() > 0) {
            minExpire = sdkToken.getMin();
        }
        spUtils.put("tk", token);
        spUtils.put("ti", expireTime);
        spUtils.put("ti_min", minExpire);
        spUtils.put("uid", userId);
        spUtils.put("ut", userType);
        spUtils.put("ouid", ouid);
        spUtils.put("lt", loginType);
        // Stores the response's did, which registerWithListener later checks for the ouid_ and
        // uuid_ prefixes.
        spUtils.put("did", tokenRsp.getDid());
        spUtils.put("rs", recommendSwitch);
        spUtils.put("has_bind", hasBind);
    }

    /**
     * Builds optional params from ouidValue, needBindRight and sendDid, then registers through
     * TokenApi; its handlers drive the retry, degrade and notify steps.
     */
    public void fetchToken(String ouidValue, @NonNull TokenApiConfig config, boolean isFirst, TokenApiRegisterCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(ouidValue)) {
            params.put("ouid_params", ouidValue);
        }
        if (needBindRight) {
            params.put("need_bind_user_right", "true");
        }
        if (sendDid) {
            params.put("sdk_did", config.localDid);
        }

        TokenApi.register(params, config, new ICommonApiCallback() {
            @Override
            public void onApiFailure(@NonNull CommonError error, @Nullable Object data) {
                LGBase.d("BaseTokenHelper", "token failure: " + error);
                TokenRsp tokenRsp = (TokenRsp) data;
                // Code 5 gets one retry per registration (retryCount goes from 0 to 1); a second
                // code 5 fails the listeners and the callback.
                if (error.code == 5) {
                    if (retryCount < 1) {
                        retryCount++;
                        requestToken(config, callback);
                    } else {
                        notifyListeners(false, error);
                        if (callback != null) {
                            callback.onApiFailure(error, tokenRsp, isFirst);
                        }
                    }
                } else if (error.code == 11) {
                    // 上报did失败触发降级
                    if (callback != null) {
                        callback.onApiFailureWhenDidDegrade(error, tokenRsp);
                    }
                    // Error 11 stops sending sdk_did and marks the next success as degraded;
                    // listeners stay queued while retryByErrCode11 runs.
                    sendDid = false;
                    needDegrade = true;
                    retryByErrCode11(config, callback);
                } else {
                    notifyListeners(false, error);
                    if (callback != null) {
                        callback.onApiFailure(error, tokenRsp, isFirst);
                    }
                }
            }

            @Override
            public void onApiSuccess(Object data) {
                LGBase.d("BaseTokenHelper", "token success from server");
                TokenRsp tokenRsp = (TokenRsp) data;
                saveToken(tokenRsp);
                syncHistory = tokenRsp.getData().isSyncHistory();
                initialized.set(true);
                // 降级处理，保存降级标记
                if (needDegrade) {
                    needDegrade = false;
                    degraded = true;
                    spUtils.put("degrade", true);
                }
                // 若不是降级场景，则发起绑定 bddid
                if (!isDegradeEnabled()) {
                    // Because isDegradeEnabled is false, every success reaches this call;
                    // saveToken has just set hasBind, so DidBindHelper's unbound check passes.
                    DidBindHelper.getInstance(config.devInfoAppid, config.bindDidSpName).bindDid(config);
                }
                // Listeners get success plus whatever error toDJXError derives from the response;
                // the callback then gets a user built from the freshly saved fields.
                notifyListeners(true, tokenRsp.toDJXError());
                CommonUser user = new CommonUser();
                user.userId = userId;
                user.ouid = ouid;
                user.loginType = loginType;
                if (callback != null) {
                    callback.onApiSuccess(tokenRsp, user, isFirst);
                }
            }
        });
    }

    /**
     * Persists the value so the next registerWithListener reload keeps it.
     */
    public void setRecommendSwitch(boolean recommendSwitch) {
        this.recommendSwitch = recommendSwitch;
        spUtils.put("rs", recommendSwitch);
    }

    public void requestToken(@NonNull TokenApiConfig config, TokenApiRegisterCallback callback) {
        // Always passes no ouid and isFirst true; retries after error 5 or 11 also come through
        // here.
        fetchToken(null, config, true, callback);
    }

    public boolean isMediaLogin() {
        // A media login needs both a non-empty ouid and the login type "media".
        return !TextUtils.isEmpty(ouid) && "media".equals(loginType);
    }

    public boolean isUnbound() {
        return !hasBind;
    }

    public String getToken() {
        // Falls back to the stored token when memory has none; the saved expiry is not checked
        // here.
        if (TextUtils.isEmpty(token)) {
            token = spUtils.getString("tk", null);
        }
        return token;
    }

    public String getUserIdValue() {
        return userId;
    }

    public String getUserKey() {
        // Example: userType 2 and userId "abc" give "2_abc"; a null userId gives "2_null".
        return String.format(Locale.getDefault(), "%s_%s", userType, userId);
    }

    public int getUserType() {
        return userType;
    }

    public boolean getRecommendSwitch() {
        return recommendSwitch;
    }

    public boolean isFromLocal() {
        return fromLocal;
    }

    public boolean isSyncHistory() {
        return syncHistory;
    }

    /**
     * With a did present, requests again at once. Without one, it either asks the callback to
     * listen for the did or, once AppLogDidUtils has reported an empty result, fails the
     * listeners.
     */
    private void retryByErrCode11(@NonNull TokenApiConfig config, TokenApiRegisterCallback callback) {
        LGBase.d("BaseTokenHelper", "retryByErrCode11");
        if (TextUtils.isEmpty(config.did)) {
            // 判断did回调是否回来
            AppLogDidUtils instance = AppLogDidUtils.getInstance(config.devInfoAppid);
            if (instance == null || !instance.hasCallbackResult) {
                LGBase.d("BaseTokenHelper", "retryByErrCode11: wait did");
                // did值没有回来，继续等待监听
                if (callback != null) {
                    callback.eventBusAddListener();
                }
            } else {
                // did回调已经回来，但did还是空，则请求异常
                LGBase.d("BaseTokenHelper", "retryByErrCode11: did is null");
                CommonError error = CommonError.build(StartError.code("生成did失败，请检查网络，并提供抓包信息给技术支持"), "生成did失败，请检查网络，并提供抓包信息给技术支持");
                notifyListeners(false, error);
            }
        } else {
            LGBase.d("BaseTokenHelper", "retryByErrCode11: update");
            requestToken(config, callback);
        }
    }
}
