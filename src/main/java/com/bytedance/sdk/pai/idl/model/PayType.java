/*
 * Maps pay-type codes 1 to 7 onto enum constants, each of which stores its code in value.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public enum PayType {
    @SerializedName("1")
    PayType_Caijing(1),
    @SerializedName("2")
    PayType_Virtual(2),
    @SerializedName("3")
    PayType_AD(3),
    @SerializedName("4")
    PayType_OpenDouYin(4),
    @SerializedName("5")
    PayType_MiniWeiXin(5),
    @SerializedName("6")
    PayType_CaijingSignPay(6),
    @SerializedName("7")
    PayType_CaijingWithhold(7);

    /**
     * findByValue maps a code back through its own switch, not through this field, so a new
     * constant also needs a new case there.
     */
    private final int value;

    PayType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Looks up a constant by code: findByValue(6) returns PayType_CaijingSignPay, while any code
     * outside 1 to 7, such as 0 or 8, falls to default and returns null, so callers must check for
     * null.
     */
    public static PayType findByValue(int value) {
        switch (value) {
            case 1:
                return PayType_Caijing;
            case 2:
                return PayType_Virtual;
            case 3:
                return PayType_AD;
            case 4:
                return PayType_OpenDouYin;
            case 5:
                return PayType_MiniWeiXin;
            case 6:
                return PayType_CaijingSignPay;
            case 7:
                return PayType_CaijingWithhold;
            default:
                return null;
        }
    }
}
