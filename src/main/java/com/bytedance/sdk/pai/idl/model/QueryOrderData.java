package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

import java.io.Serializable;

@RpcKeep
public class QueryOrderData implements Serializable {
    private static final long serialVersionUID = 0L;

    @c("trade_no")
    public String tradeNo;

    /**
     * A byte holds only -128 to 127 and reads 0 when unset.
     */
    @c("trade_status")
    public byte tradeStatus;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
