package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Same shape as StyleListData, but styleList holds VoiceStyle items instead of Style.
 */
@RpcKeep
public class VoiceStyleListData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("has_more")
    public boolean hasMore;
    public long total;
    @c("style_list")
    public java.util.List<VoiceStyle> styleList;

}
