/*
 * Describes a plugin by id, name, description and icon URL, plus a nested list of PluginAPIInfo
 * entries decoded from "api_info_list". The list is null when the key is absent, so callers should
 * check it before iterating.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class PluginInfo implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("api_info_list")
    public List<com.bytedance.sdk.pai.idl.model.PluginAPIInfo> apiInfoList;

    public String description;

    @SerializedName("icon_url")
    public String iconUrl;

    public String name;

    @SerializedName("plugin_id")
    public String pluginId;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
