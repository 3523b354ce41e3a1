/*
 * Wraps the protocols as a list of Protocol; the list is null, not empty, when the reply omits it.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * The pay protocols asked for.
 */
@RpcKeep
public class QueryProtocolData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.util.List<Protocol> list;

}
