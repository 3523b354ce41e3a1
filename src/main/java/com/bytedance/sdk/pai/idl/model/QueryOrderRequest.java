/*
 * Wraps one trade number written as "trade_no". It is marked @Nullable, and with Gson's default
 * settings a null value is dropped from the JSON.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class QueryOrderRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("trade_no")
    @Nullable
    public String tradeNo;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
