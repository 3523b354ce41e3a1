/*
 * Gson-mapped model that pairs a type string with a nested SubmitToolOutputs object, read from the
 * snake_case key submit_tool_outputs.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class RequiredAction implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.lang.String type;
    @SerializedName("submit_tool_outputs")
    public SubmitToolOutputs submitToolOutputs;

}
