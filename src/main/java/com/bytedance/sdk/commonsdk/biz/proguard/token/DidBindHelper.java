/*
 * Posts a request that binds the device id from a TokenApiConfig to the current user token, and
 * keeps the last bound id in preferences so the same id is not posted again. getInstance lazily
 * creates one helper per app id, using the preferences file the caller names. bindDid checks
 * TokenHelper's state (media login, token present, bound flag) and the stored id before posting.
 * The did field keeps the value read at construction, while a successful post writes the new id
 * only to preferences.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.token;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.cb.NetCallback;
import com.bytedance.sdk.djx.net.req.NetBuilder;
import com.bytedance.sdk.djx.net.req.NetResponse;
import com.bytedance.sdk.djx.net.req.k.OkPostBuilder;

import java.util.HashMap;
import java.util.Map;

public final class DidBindHelper {

    /**
     * Preferences store named by bindDidSpName; the last successfully bound id is kept under key
     * "did".
     */
    private final SimpleSPUtils spUtils;

    /**
     * Bound id read once in the constructor; bindDid compares it with config.did to skip a repeat
     * bind.
     */
    private final String did;

    private DidBindHelper(@NonNull String bindDidSpName) {
        spUtils = SimpleSPUtils.getInstance(bindDidSpName);
        did = spUtils.getString("did");
    }

    /**
     * Helpers keyed by app id; the preferences name passed on the first call for an app id is
     * used, and names passed later for that id are ignored.
     */
    private static final HashMap<String, DidBindHelper> instances = new HashMap<>();

    public static DidBindHelper getInstance(String appId, String bindDidSpName) {
        if (TextUtils.isEmpty(appId)) {
            // An empty appId throws; the message asks that the init-params task run before the
            // app-log setup.
            throw new RuntimeException("DevInfo.sAppId isEmpty, 请确保 initParamsTask 在 initApplog 之前执行");
        }
        if (TextUtils.isEmpty(bindDidSpName)) {
            throw new RuntimeException("bindDidSpName is null");
        }
        // Checks again inside the lock so that two threads asking for the same new app id create
        // just one helper.
        if (!instances.containsKey(appId)) {
            synchronized (DidBindHelper.class) {
                if (!instances.containsKey(appId)) {
                    instances.put(appId, new DidBindHelper(bindDidSpName));
                }
            }
        }
        return instances.get(appId);
    }

    /**
     * Returns a new HashMap so the request gets its own params map; null or empty input yields an
     * empty map.
     */
    private Map<String, String> copyParams(Map<String, String> netParams) {
        HashMap<String, String> map = new HashMap<>();
        if (netParams == null || netParams.isEmpty()) {
            return map;
        }
        map.putAll(netParams);
        return map;
    }

    /**
     * Returns early, logging the reason, when the login is a media login, no token exists,
     * TokenHelper reports unbound, config.did is empty, or config.did equals the already bound id.
     */
    public void bindDid(@NonNull TokenApiConfig config) {
        if (TokenHelper.getInstance().isMediaLogin()) {
            LGBase.e("DidBindHelper", "bind did return by media login");
            return;
        }
        if (TextUtils.isEmpty(TokenHelper.getInstance().getToken())) {
            LGBase.e("DidBindHelper", "bind did return by token null");
            return;
        }
        if (TokenHelper.getInstance().isUnbound()) {
            LGBase.e("DidBindHelper", "bind did return by token old");
            return;
        }
        if (TextUtils.isEmpty(config.did)) {
            LGBase.e("DidBindHelper", "bind did return by bddid null");
            return;
        }
        if (!TextUtils.isEmpty(did) && TextUtils.equals(did, config.did)) {
            LGBase.e("DidBindHelper", "bind did return by bddid bind");
            return;
        }

        // Example: hostWithPath "x" and siteId 5 give "x/user/bind_did?siteid=5".
        String url = config.hostWithPath + "/user/bind_did" + "?siteid=" + config.siteId;

        // The cast needs config.postBuilder to be an OkPostBuilder or null; with null, no request
        // is made and nothing is logged.
        OkPostBuilder postBuilder = (OkPostBuilder) config.postBuilder;
        if (postBuilder != null) {
            ((OkPostBuilder) postBuilder.url(url)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded"))
                    .params(copyParams(config.netClientCommonParams))
                    .go(new NetCallback() {
                        @Override
                        public void onNetError(NetBuilder builder, int code, String msg, Throwable throwable) {
                            super.onNetError(builder, code, msg, throwable);
                            LGBase.e("DidBindHelper", "bind did: " + code + ", " + msg, throwable);
                        }

                        @Override
                        public void onNetSuccess(NetBuilder builder, NetResponse response) {
                            super.onNetSuccess(builder, response);
                            // The response body is not inspected: any success callback logs the
                            // data and stores config.did as bound.
                            LGBase.e("DidBindHelper", "bind did: " + (response != null ? response.data : null));
                            // 绑定成功：保存已绑定的需要绑定的bddid
                            spUtils.put("did", config.did);
                        }
                    });
        }
    }
}
