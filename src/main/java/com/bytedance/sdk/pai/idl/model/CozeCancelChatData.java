package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * The canceled chat.
 */
@RpcKeep
public class CozeCancelChatData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("chat_object")
    public com.google.gson.JsonObject chatObject;

}
