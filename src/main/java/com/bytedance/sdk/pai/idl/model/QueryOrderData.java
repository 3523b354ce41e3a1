/*
 * Carries a trade number and its status. tradeStatus is a byte, so it holds only -128 to 127, and
 * it reads as 0 when "trade_status" is missing.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class QueryOrderData implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("trade_no")
    public String tradeNo;

    @SerializedName("trade_status")
    public byte tradeStatus;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
