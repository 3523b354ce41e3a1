/*
 * Describes one protocol entry: its id, name, URL, a signed flag and a ProtocolType.
 * isSignedProtocol is a primitive boolean, so a missing key reads as false.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class Protocol implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("is_signed_protocol")
    public boolean isSignedProtocol;

    @SerializedName("protocol_id")
    public long protocolId;

    @SerializedName("protocol_name")
    public String protocolName;

    @SerializedName("protocol_type")
    public com.bytedance.sdk.pai.idl.model.ProtocolType protocolType;

    @SerializedName("protocol_url")
    public String protocolUrl;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
