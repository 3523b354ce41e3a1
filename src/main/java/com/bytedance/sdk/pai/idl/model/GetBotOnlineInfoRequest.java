/*
 * Wraps a single bot id that Gson writes under "bot_id"; with Gson's default settings a null id is
 * left out of the output rather than written as null.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class GetBotOnlineInfoRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("bot_id")
    public String botId;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
