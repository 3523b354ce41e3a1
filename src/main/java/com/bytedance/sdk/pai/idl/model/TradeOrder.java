/*
 * Gson-mapped order record with snake_case keys. tradeStatus is read through the TradeType enum,
 * so a trade_status value other than "1" or "3" leaves it null. tradeTime and siteId are
 * primitives and read as 0 when absent. The @Nullable fields shortplay and combo nest a Shortplay
 * and a ComboInstance.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class TradeOrder implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("out_trade_no")
    public java.lang.String outTradeNo;
    @SerializedName("trade_desc")
    public java.lang.String tradeDesc;
    @SerializedName("trade_no")
    public java.lang.String tradeNo;
    @SerializedName("trade_status")
    public TradeType tradeStatus;
    @SerializedName("trade_time")
    public long tradeTime;
    @SerializedName("site_id")
    public long siteId;
    @SerializedName("media_uid")
    public java.lang.String mediaUid;
    @SerializedName("trade_name")
    public java.lang.String tradeName;
    @Nullable
    public Shortplay shortplay;
    @Nullable
    public ComboInstance combo;

}
