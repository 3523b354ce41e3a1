package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

import java.io.Serializable;

@RpcKeep
public class Protocol implements Serializable {
    private static final long serialVersionUID = 0L;

    @c("is_signed_protocol")
    public boolean isSignedProtocol;

    @c("protocol_id")
    public long protocolId;

    @c("protocol_name")
    public String protocolName;

    /**
     * An enum field that stays null when unset; ProtocolType.findByValue also returns null for any
     * value other than 1 or 2.
     */
    @c("protocol_type")
    public com.bytedance.sdk.pai.idl.model.ProtocolType protocolType;

    @c("protocol_url")
    public String protocolUrl;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
