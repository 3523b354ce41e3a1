/*
 * Keeps choices as untyped JsonObject items, so callers read their fields by key; usage alone is
 * typed.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * Non-streamed chat reply.
 */
@RpcKeep
public class AiChatCompletionsData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    /**
     * Null if the reply omits choices.
     */
    public java.util.List<com.google.gson.JsonObject> choices;
    public Usage usage;

}
