/*
 * The callbacks a token requester implements: failure and success, each with an isFirst flag, a
 * separate failure for the did-degrade case, and a signal to wait for the device id.
 */
package com.bytedance.sdk.djx.net.token;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.model.CommonUser;
import com.bytedance.sdk.djx.net.api.TokenRsp;

/**
 * Detailed results of a token request, for the party that started it.
 */
public interface TokenApiRegisterCallback {
    void onApiFailure(CommonError error, TokenRsp rsp, boolean isFirst);

    void onApiFailureWhenDidDegrade(CommonError error, TokenRsp rsp);

    void onApiSuccess(TokenRsp rsp, CommonUser user, boolean isFirst);

    /**
     * The device id is not known yet; wait for it and register again.
     */
    void eventBusAddListener();
}
