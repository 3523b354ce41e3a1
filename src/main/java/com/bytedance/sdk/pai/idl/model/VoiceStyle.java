/*
 * Gson-mapped voice entry made of a name and a voice_type string. VoiceSynthesisRequest has a
 * field under the same voice_type key.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class VoiceStyle implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.lang.String name;
    @SerializedName("voice_type")
    public java.lang.String voiceType;

}
