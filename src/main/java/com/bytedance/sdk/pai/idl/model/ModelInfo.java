package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

import java.io.Serializable;

/**
 * Pairs a model id with its name; both are strings and stay null until set.
 */
@RpcKeep
public class ModelInfo implements Serializable {
    private static final long serialVersionUID = 0L;

    @c("model_id")
    public String modelId;

    @c("model_name")
    public String modelName;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
