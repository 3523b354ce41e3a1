/*
 * Status payload with PascalCase keys SpeakerId, Status and CreateTime, plus two @Nullable
 * strings, Version and DemoAudio, that stay null when the reply omits them. Status and CreateTime
 * are primitive and read as 0 when absent.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class VoiceStatusData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("SpeakerId")
    public String speakerId ;
    @SerializedName("Status")
    public long status ;
    @SerializedName("CreateTime")
    public long createTime ;
    @Nullable
    @SerializedName("Version")
    public String version ;
    @Nullable
    @SerializedName("DemoAudio")
    public String demoAudio ;

}
