/*
 * Sends the token registration as a form POST and reports the outcome to an ICommonApiCallback.
 * The form is built from the config and the caller's params, posted with OkPostBuilder, and the
 * reply body is parsed into a TokenRsp. Network errors, unreadable replies and non-ok replies all
 * go through deliverFailure, which logs the error and posts the callback. On success the parsed
 * reply itself is posted.
 */
package com.bytedance.sdk.djx.net.api;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.djx.net.ICommonApiCallback;
import com.bytedance.sdk.djx.net.cb.NetCallback;
import com.bytedance.sdk.djx.net.req.NetBuilder;
import com.bytedance.sdk.djx.net.req.NetResponse;
import com.bytedance.sdk.djx.net.req.k.OkPostBuilder;
import com.bytedance.sdk.pai.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers this device for a token: form POST {hostWithPath}/user/token?siteid=... with the common
 * params, did and the caller's params. The reply is a TokenRsp; callbacks run on the main thread.
 */
public final class TokenApi {
    public static final String PATH = "/user/token";
    /** Network failure code (same as PAIError -4). */
    public static final int CODE_NETWORK = -4;
    /** Unreadable reply (same as PAIError -2). */
    public static final int CODE_PARSE = -2;
    /**
     * A single handler on the main looper, shared by every call, because the network callbacks
     * arrive on another thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TokenApi() {
    }

    public static void register(Map<String, String> params, final TokenApiConfig config, final ICommonApiCallback callback) {
        // On a key clash the later put wins: common params first, then did and siteid, then the
        // caller's params, so the caller can override any of them.
        Map<String, String> form = new HashMap<>();
        if (config.netClientCommonParams != null) {
            form.putAll(config.netClientCommonParams);
        }
        if (config.did != null) {
            form.put("did", config.did);
        }
        if (config.siteId != null) {
            form.put("siteid", config.siteId);
        }
        if (params != null) {
            form.putAll(params);
        }
        // siteId is percent-encoded into the query string and is also sent in the form body.
        String url = config.hostWithPath + PATH + "?siteid=" + android.net.Uri.encode(String.valueOf(config.siteId));
        ((OkPostBuilder) new OkPostBuilder().url(url))
                .params(form)
                .go(new NetCallback() {
                    @Override
                    public void onNetError(NetBuilder builder, int code, String msg, Throwable throwable) {
                        super.onNetError(builder, code, msg, throwable);
                        deliverFailure(callback, CommonError.build(CODE_NETWORK, "token request failed: " + msg), null);
                    }

                    @Override
                    public void onNetSuccess(NetBuilder builder, NetResponse response) {
                        super.onNetSuccess(builder, response);
                        TokenRsp rsp;
                        try {
                            // Any runtime exception thrown while parsing is treated the same as a
                            // null result.
                            rsp = JsonUtils.fromJson(response.data, TokenRsp.class);
                        } catch (RuntimeException e) {
                            rsp = null;
                        }
                        if (rsp == null) {
                            deliverFailure(callback, CommonError.build(CODE_PARSE, "token reply unreadable"), null);
                        } else if (!rsp.isOk()) {
                            CommonError error = rsp.toDJXError();
                            if (error == null) error = CommonError.build(CODE_PARSE, "token reply has no token");
                            deliverFailure(callback, error, rsp);
                        } else {
                            final TokenRsp ok = rsp;
                            // The result is posted to mainHandler, so the caller's callback always
                            // runs on the main thread.
                            mainHandler.post(() -> callback.onApiSuccess(ok));
                        }
                    }
                });
    }

    private static void deliverFailure(final ICommonApiCallback callback, final CommonError error, final TokenRsp rsp) {
        LGBase.e("TokenApi", String.valueOf(error));
        mainHandler.post(() -> callback.onApiFailure(error, rsp));
    }
}
