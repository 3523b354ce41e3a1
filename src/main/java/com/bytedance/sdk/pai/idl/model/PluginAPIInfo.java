/*
 * Describes one plugin API by name, description and the id read from "api_id". name and
 * description have no annotation, so their keys are the field names themselves.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class PluginAPIInfo implements Serializable {
    private static final long serialVersionUID = 0L;

    public String description;

    public String name;

    @SerializedName("api_id")
    public String apiId;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
