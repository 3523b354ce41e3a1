/*
 * Holds the canceled chat as an untyped JsonObject under chat_object, leaving its fields for
 * callers to read by key.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * The canceled chat.
 */
@RpcKeep
public class CozeCancelChatData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("chat_object")
    public com.google.gson.JsonObject chatObject;

}
