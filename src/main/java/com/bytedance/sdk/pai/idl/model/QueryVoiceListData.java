/*
 * Holds one page of VoiceStatusData entries with its page number, page size and total, read from
 * PascalCase keys such as "PageSize". The numbers are primitive longs and decode to 0 when
 * missing.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class QueryVoiceListData implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("Page")
    public long page;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("Total")
    public long total;

    @SerializedName("VoiceList")
    public List<VoiceStatusData> voiceList;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
