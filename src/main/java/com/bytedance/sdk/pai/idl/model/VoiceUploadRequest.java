/*
 * Carries a voice upload request: a list of Audio clips, a numeric language code and a speaker id,
 * each bound by Gson to a capitalized JSON key.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.SerializeFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class VoiceUploadRequest implements Serializable {
    private static final long serialVersionUID = 0L;
    @SerializedName("Audios")
    public List<Audio> audios;
    /**
     * A primitive long, so it stays 0 when the key is absent.
     */
    @SerializedName("Language")
    public long language;
    @SerializedName("SpeakerId")
    public String speakerId;
    private static Class fieldTypeClassRef = SerializeFieldType.class;

}
