/*
 * Carries one action report to the server; Gson maps both fields by their Java names.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * Form of user/action_report: the action name and its params as a JSON string.
 */
@RpcKeep
public class ActionReportRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.lang.String action;
    /**
     * Holds JSON as text, so the body carries it as one escaped string value.
     */
    public java.lang.String params;

}
