package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * tradeStatus is a TradeType reference and can be null. shortplay and combo are nullable, while
 * tradeTime and siteId default to 0.
 */
@RpcKeep
public class TradeOrder implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("out_trade_no")
    public java.lang.String outTradeNo;
    @c("trade_desc")
    public java.lang.String tradeDesc;
    @c("trade_no")
    public java.lang.String tradeNo;
    @c("trade_status")
    public TradeType tradeStatus;
    @c("trade_time")
    public long tradeTime;
    @c("site_id")
    public long siteId;
    @c("media_uid")
    public java.lang.String mediaUid;
    @c("trade_name")
    public java.lang.String tradeName;
    @Nullable
    public Shortplay shortplay;
    @Nullable
    public ComboInstance combo;

}
