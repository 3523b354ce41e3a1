/*
 * Gson-mapped pair of a tool_call_id string under its snake_case key and an output string keyed by
 * its field name.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class ToolOutput implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("tool_call_id")
    public java.lang.String toolCallId;
    public java.lang.String output;

}
