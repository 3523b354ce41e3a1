/*
 * Holds the result of a voice upload, a single speaker id that Gson reads from and writes to the
 * JSON key "SpeakerId".
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.SerializeFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class VoiceUploadData implements Serializable {
    private static final long serialVersionUID = 0L;
    @SerializedName("SpeakerId")
    public String speakerId;
    private static Class fieldTypeClassRef = SerializeFieldType.class;

}
