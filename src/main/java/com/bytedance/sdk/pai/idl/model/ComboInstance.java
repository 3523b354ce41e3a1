/*
 * Records which package an order covers and the span it runs, as start and end longs under
 * snake_case names.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * The membership package an order bought.
 */
@RpcKeep
public class ComboInstance implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("combo_id")
    public java.lang.Long comboId;
    @SerializedName("combo_name")
    public java.lang.String comboName;
    /**
     * Primitive: an absent start_time or end_time reads as 0.
     */
    @SerializedName("start_time")
    public long startTime;
    @SerializedName("end_time")
    public long endTime;

}
