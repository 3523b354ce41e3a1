/*
 * Pairs a code and a message decoded from the JSON keys "Code" and "Message"; code is a String,
 * not a number, and both are null when their keys are missing.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class FailureReason implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("Code")
    public String code;

    @SerializedName("Message")
    public String message;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
