/*
 * Maps protocol-type codes 1 and 2 onto two constants. Gson uses the @SerializedName codes, and
 * findByValue maps an int back to a constant.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public enum ProtocolType {
    @SerializedName("1")
    ProtocolType_User(1),
    @SerializedName("2")
    ProtocolType_Member(2);

    private final int value;

    ProtocolType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * findByValue(2) returns ProtocolType_Member; any other code, such as 0 or 3, returns null.
     */
    public static ProtocolType findByValue(int value) {
        switch (value) {
            case 1:
                return ProtocolType_User;
            case 2:
                return ProtocolType_Member;
            default:
                return null;
        }
    }
}
