/*
 * Names a function and holds its arguments as one JSON string.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * A function a tool call names, with its arguments as JSON text.
 */
@RpcKeep
public class CozeFunction implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.lang.String name;
    /**
     * Text, not an object: the tool runner parses it to reach individual arguments.
     */
    public java.lang.String arguments;

}
