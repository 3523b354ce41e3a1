/*
 * Describes a package for sale with id, name, price and duration.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * A membership package on sale.
 */
@RpcKeep
public class Combo implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    /**
     * Boxed, so a missing id stays null, while price and duration, being primitive, fall back to
     * 0.
     */
    @SerializedName("combo_id")
    public java.lang.Long comboId;
    @SerializedName("combo_name")
    public java.lang.String comboName;
    public long price;
    public long duration;

}
