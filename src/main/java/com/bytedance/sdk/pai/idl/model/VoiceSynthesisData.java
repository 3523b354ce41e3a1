/*
 * Synthesis payload holding duration and addition as strings, a primitive sequence number that
 * reads 0 when absent, and base64 text under binary_data_base64.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class VoiceSynthesisData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public String duration;
    public String addition;
    public long sequence ;
    @SerializedName("binary_data_base64")
    public String binaryDataBase64;

}
