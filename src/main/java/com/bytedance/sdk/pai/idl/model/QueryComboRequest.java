/*
 * num and page are boxed Longs marked @Nullable, so with Gson's default settings a null value is
 * omitted from the JSON. combo_types is written as a JSON array of numbers.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class QueryComboRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    @Nullable
    public Long num;

    @Nullable
    public Long page;

    @SerializedName("combo_types")
    public List<Long> comboTypes;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
