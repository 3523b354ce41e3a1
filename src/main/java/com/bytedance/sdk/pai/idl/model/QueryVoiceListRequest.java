/*
 * Sends page, page size, a list of speaker ids and a state under PascalCase keys. The numbers are
 * primitive longs, so unset ones are still written as 0 rather than left out.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class QueryVoiceListRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("Page")
    public long page;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("SpeakerIds")
    public List<String> speakerIds;

    @SerializedName("State")
    public long state;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
