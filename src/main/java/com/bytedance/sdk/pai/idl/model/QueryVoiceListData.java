package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

import java.io.Serializable;
import java.util.List;

/**
 * page, pageSize and total are primitive longs that read 0 when unset; voiceList may be null
 * rather than empty.
 */
@RpcKeep
public class QueryVoiceListData implements Serializable {
    private static final long serialVersionUID = 0L;

    @c("Page")
    public long page;

    @c("PageSize")
    public long pageSize;

    @c("Total")
    public long total;

    @c("VoiceList")
    public List<VoiceStatusData> voiceList;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
