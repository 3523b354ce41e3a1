/*
 * Holds one page of Combo entries in list, with has_more and total beside it. The primitive fields
 * read as false and 0 when their keys are missing, while list stays null.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class QueryComboData implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("has_more")
    public boolean hasMore;

    public List<Combo> list;

    public long total;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
