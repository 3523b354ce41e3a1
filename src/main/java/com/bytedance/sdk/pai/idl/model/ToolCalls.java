/*
 * Gson-mapped tool call made of an id, a type string and a CozeFunction under coze_function.
 * SubmitToolOutputs holds a single one of these, not a list.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class ToolCalls implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.lang.String id;
    public java.lang.String type;
    @SerializedName("coze_function")
    public CozeFunction cozeFunction;

}
