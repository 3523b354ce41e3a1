/*
 * Decodes a response envelope whose data payload is a BotOnlineInfo, alongside ret, msg, debug,
 * request_id, sub_ret and an Extra block. ret is a primitive long, so a missing "ret" reads as 0,
 * while data and extra stay null when absent.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class GetBotOnlineInfoResponse implements Serializable {
    private static final long serialVersionUID = 0L;

    public BotOnlineInfo data;

    public String debug;

    public Extra extra;

    public String msg;

    public long ret;

    @SerializedName("request_id")
    public String requestId;

    @SerializedName("sub_ret")
    public String subRet;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
