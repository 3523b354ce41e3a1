package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

import java.io.Serializable;
import java.util.List;

/**
 * page, pageSize and state are primitives, so an unset value reads as 0, unlike the boxed Long
 * paging fields in QueryComboRequest.
 */
@RpcKeep
public class QueryVoiceListRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    @c("Page")
    public long page;

    @c("PageSize")
    public long pageSize;

    @c("SpeakerIds")
    public List<String> speakerIds;

    @c("State")
    public long state;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
