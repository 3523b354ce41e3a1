/*
 * Pairs a model id and a model name, both Strings read from "model_id" and "model_name"; either
 * one is null when its key is missing from the JSON.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class ModelInfo implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("model_id")
    public String modelId;

    @SerializedName("model_name")
    public String modelName;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
