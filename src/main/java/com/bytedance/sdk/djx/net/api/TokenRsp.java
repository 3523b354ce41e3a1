/*
 * Reply envelope parsed from JSON, with request_id mapped to requestId.
 */
package com.bytedance.sdk.djx.net.api;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.google.gson.annotations.SerializedName;
import com.bytedance.sdk.djx.net.token.Token;

/**
 * Reply of the token register call: envelope, the device id the server knows, and the token.
 */
public class TokenRsp {
    public long ret;
    public String msg;
    @SerializedName("request_id")
    public String requestId;
    public String did;
    public Token data;

    public Token getData() {
        return data;
    }

    public String getDid() {
        return did;
    }

    public boolean isOk() {
        // Ok needs ret 0 and a token value; ret 0 with a missing token is not ok.
        return ret == 0 && data != null && data.getToken() != null;
    }

    /**
     * Null when the reply is ok.
     */
    public CommonError toDJXError() {
        // Only a non-zero ret produces an error, so a reply can be not ok and still return null
        // here.
        if (ret == 0) {
            return null;
        }
        return CommonError.build((int) ret, msg);
    }
}
