/*
 * Two-value enum reached by two paths. Gson matches the JSON value "1" or "3" to a constant
 * through @SerializedName, and findByValue does the same for an int. Any other value, such as 2,
 * gives null on both paths.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public enum TradeType {
    @SerializedName("1")
    TradeTypeInit(1),
    
    @SerializedName("3")
    TradeTypeSuccess(3);

    private final int value;

    private TradeType(int value) {
        this.value = value;
    }

    public static TradeType findByValue(int value) { 
        switch (value) {
            case 1:
                return TradeTypeInit;
            case 3:
                return TradeTypeSuccess;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }
}
