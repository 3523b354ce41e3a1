package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Form of pay/cancel_agreement.
 */
@RpcKeep
public class CancelAgreementRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("product_id")
    public java.lang.Long productId;
    @c("expired_time")
    public java.lang.Long expiredTime;

}
