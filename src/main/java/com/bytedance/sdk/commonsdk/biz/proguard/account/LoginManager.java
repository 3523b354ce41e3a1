/*
 * Exposes token fetching as the SDK's login call. updateUser reads the token config from
 * SdkInitializer and asks TokenHelper to fetch a token for the given ouid. It then turns the token
 * callback into a PAIUser result or a PAIError. isLogin only asks TokenHelper. One eager instance
 * serves the whole process.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.account;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.model.CommonUser;
import com.bytedance.sdk.commonsdk.biz.proguard.sdkinit.SdkInitializer;
import com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.api.TokenRsp;
import com.bytedance.sdk.djx.net.token.TokenApiRegisterCallback;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUser;

/**
 * Media login: a new token for the host app's user id (ouid), or for no user (logout).
 */
public final class LoginManager {
    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return TokenHelper.getInstance().isMediaLogin();
    }

    public void updateUser(String ouid, final IPAIService.IPAICallback<PAIUser> callback) {
        TokenApiConfig config = SdkInitializer.getInstance().getTokenConfig();
        if (config == null) {
            // Without a token config no request is made. The caller gets code -5 with the message
            // PAIError.msg gives for it, and no request id.
            if (callback != null) callback.onError(PAIError.build(-5, PAIError.msg(-5)));
            return;
        }
        TokenHelper.getInstance().fetchToken(ouid, config, false, new TokenApiRegisterCallback() {
            @Override
            public void onApiFailure(CommonError error, TokenRsp rsp, boolean isFirst) {
                // A token failure keeps the token error's code and message unchanged.
                if (callback != null) callback.onError(PAIError.build(error.code, error.msg));
            }

            // The degrade-failure and listener hooks below do nothing, so on those paths the
            // caller's callback receives no call.
            @Override
            public void onApiFailureWhenDidDegrade(CommonError error, TokenRsp rsp) {
            }

            @Override
            public void onApiSuccess(TokenRsp rsp, @NonNull CommonUser user, boolean isFirst) {
                // A null callback still lets the token fetch run; only the reporting is skipped.
                if (callback == null) return;
                PAIUser paiUser = new PAIUser();
                paiUser.userId = user.userId;
                paiUser.ouid = user.ouid;
                paiUser.loginType = user.loginType;
                // Copies the three user fields one by one and attaches the token response's
                // request id.
                callback.onSuccess(paiUser, new PAIOthers().setRequestId(rsp.requestId));
            }

            @Override
            public void eventBusAddListener() {
            }
        });
    }
}
