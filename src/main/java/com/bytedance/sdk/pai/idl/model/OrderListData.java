/*
 * Holds one page of TradeOrder entries in list, with has_more and total beside it. hasMore and
 * total are primitives, so missing keys read as false and 0, while a missing list stays null.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class OrderListData implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("has_more")
    public boolean hasMore;

    public List<com.bytedance.sdk.pai.idl.model.TradeOrder> list;

    public long total;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
