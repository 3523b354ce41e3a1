package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * version and demoAudio are nullable, while status and createTime are primitives that read as 0
 * when never set.
 */
@RpcKeep
public class VoiceStatusData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("SpeakerId")
    public String speakerId ;
    @c("Status")
    public long status ;
    @c("CreateTime")
    public long createTime ;
    @Nullable
    @c("Version")
    public String version ;
    @Nullable
    @c("DemoAudio")
    public String demoAudio ;

}
