/*
 * Names the agreement to cancel by product id and expiry time.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * Form of pay/cancel_agreement.
 */
@RpcKeep
public class CancelAgreementRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    /**
     * Boxed Long, so an unset id stays null instead of defaulting to 0.
     */
    @SerializedName("product_id")
    public java.lang.Long productId;
    @SerializedName("expired_time")
    public java.lang.Long expiredTime;

}
