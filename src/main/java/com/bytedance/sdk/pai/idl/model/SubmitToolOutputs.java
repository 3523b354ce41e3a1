/*
 * Gson-mapped pair of a tool_output string and a ToolCalls object under tool_calls. It is the
 * object that RequiredAction nests under submit_tool_outputs.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class SubmitToolOutputs implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("tool_output")
    public java.lang.String toolOutput;
    @SerializedName("tool_calls")
    public ToolCalls toolCalls;

}
