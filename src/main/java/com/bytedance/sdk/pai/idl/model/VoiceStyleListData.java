/*
 * One page of VoiceStyle entries under style_list, with total and has_more. It has the same shape
 * as StyleListData but holds VoiceStyle instead of Style.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class VoiceStyleListData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("has_more")
    public boolean hasMore;
    public long total;
    @SerializedName("style_list")
    public java.util.List<VoiceStyle> styleList;

}
