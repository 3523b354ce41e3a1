/*
 * Request model whose fields are all nullable strings, including speed_ratio, so numeric settings
 * travel as text. Unset fields stay null, and Gson's defaults leave them out of the JSON.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class VoiceSynthesisRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("voice_type")
    @Nullable
    public String voiceType ;
    @SerializedName("speed_ratio")
    @Nullable
    public String speedRatio ;
    @SerializedName("speed_text")
    @Nullable
    public String speedText ;
    @SerializedName("synthesis_type")
    @Nullable
    public String synthesisType ;
    /**
     * unlock_type and order_id use the same keys as in Text2ImageRequest.
     */
    @SerializedName("unlock_type")
    @Nullable
    public String unlockType ;
    @SerializedName("order_id")
    @Nullable
    public String orderId ;
    @Nullable
    public String encoding ;
    @Nullable
    public String extra ;

}
