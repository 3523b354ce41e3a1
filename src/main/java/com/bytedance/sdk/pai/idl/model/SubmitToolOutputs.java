package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Pairs one toolOutput string with a single ToolCalls object, not a list of calls.
 */
@RpcKeep
public class SubmitToolOutputs implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("tool_output")
    public java.lang.String toolOutput;
    @c("tool_calls")
    public ToolCalls toolCalls;

}
