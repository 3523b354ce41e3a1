/*
 * One page of styles, holding the Style entries under style_list, a total count and a has_more
 * flag. hasMore is primitive, so a missing key reads as false.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class StyleListData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("has_more")
    public boolean hasMore;
    public long total;
    @SerializedName("style_list")
    public java.util.List<Style> styleList;

}
