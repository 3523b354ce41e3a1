/*
 * Three public string fields, any of which may be null. toString prints all three quoted, for
 * logs.
 */
package com.bytedance.sdk.commonsdk.api.model;

/**
 * The SDK user behind the current token.
 */
public class CommonUser {
    public String userId;
    public String ouid;
    public String loginType;

    @Override
    public String toString() {
        return "CommonUser{userId='" + userId + "', ouid='" + ouid + "', loginType='" + loginType + "'}";
    }
}
