/*
 * Maps one page of messages as raw JsonObject items plus the paging markers first_id, last_id and
 * has_more.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * A page of conversation messages (each as sent in the bot chat stream).
 */
@RpcKeep
public class CozeMessageListData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.util.List<com.google.gson.JsonObject> data;
    @SerializedName("first_id")
    public java.lang.String firstId;
    @SerializedName("last_id")
    public java.lang.String lastId;
    /**
     * Primitive: a reply without has_more reads false, which ends any loop that pages on it.
     */
    @SerializedName("has_more")
    public boolean hasMore;

}
