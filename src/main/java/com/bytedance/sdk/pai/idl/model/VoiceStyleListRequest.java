/*
 * Nullable paging request like StyleListRequest, with added gender and age strings. Under Gson's
 * default settings, fields left null are omitted from the JSON.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class VoiceStyleListRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    /**
     * Only this field is renamed, to page_size, and the others use their field names as keys.
     */
    @SerializedName("page_size")
    @Nullable
    public java.lang.Long pageSize;
    @Nullable
    public java.lang.Long page;
    @Nullable
    public java.lang.String gender;
    @Nullable
    public java.lang.String age;
    @Nullable
    public java.lang.String extra;

}
