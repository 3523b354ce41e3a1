/*
 * Gson-mapped style entry with plain desc and style strings and a list of demo URL strings under
 * demo_url. The list stays null when that key is absent.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class Style implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.lang.String desc;
    public java.lang.String style;
    @SerializedName("demo_url")
    public java.util.List<java.lang.String> demoUrl;

}
