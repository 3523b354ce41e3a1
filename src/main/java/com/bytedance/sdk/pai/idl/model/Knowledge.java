/*
 * Wraps the list decoded from "knowledge_infos", whose elements are KnowledgeInfo objects; the
 * list is null when the key is absent and empty when the JSON array is empty.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class Knowledge implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("knowledge_infos")
    public List<com.bytedance.sdk.pai.idl.model.KnowledgeInfo> knowledgeInfos;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
