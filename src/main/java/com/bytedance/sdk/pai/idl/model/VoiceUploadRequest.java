package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.SerializeFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.FieldName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class VoiceUploadRequest implements Serializable {
    private static final long serialVersionUID = 0L;
    @FieldName("Audios")
    public List<Audio> audios;
    /**
     * Language is sent as a numeric code; as a primitive long it goes out as 0 when never set.
     */
    @FieldName("Language")
    public long language;
    @FieldName("SpeakerId")
    public String speakerId;
    private static Class fieldTypeClassRef = SerializeFieldType.class;

}
