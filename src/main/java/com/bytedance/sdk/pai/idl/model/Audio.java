/*
 * Describes one voice-cloning sample with three string fields, two of them renamed to snake_case.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * An audio sample for voice cloning.
 */
@RpcKeep
public class Audio implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    /**
     * Bytes travel as text, so the caller encodes the audio into a String before setting this.
     */
    @SerializedName("audio_bytes")
    public java.lang.String audioBytes;
    @SerializedName("audio_format")
    public java.lang.String audioFormat;
    public java.lang.String text;

}
