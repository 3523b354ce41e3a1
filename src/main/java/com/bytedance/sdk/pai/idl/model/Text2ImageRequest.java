/*
 * Request model for text-to-image calls in which every scalar field is a nullable boxed type, so
 * unset fields stay null and Gson's defaults leave them out of the JSON. binaryDataBase64 and
 * logoInfo are plain references and are also null until set.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class Text2ImageRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @Nullable
    public java.lang.String prompt;
    @Nullable
    public java.lang.Long width;
    @Nullable
    public java.lang.Long height;
    /**
     * Declared as a string, not a number, even though scale beside it is a Double.
     */
    @Nullable
    public java.lang.String strength;
    @Nullable
    public java.lang.Long seed;
    @Nullable
    public java.lang.Double scale;
    @SerializedName("ddim_steps")
    @Nullable
    public java.lang.Long ddimSteps;
    /**
     * A Boolean flag here, while return_url in Text2ImageData is a list of URL strings.
     */
    @SerializedName("return_url")
    @Nullable
    public Boolean returnUrl;
    @Nullable
    public java.lang.String extra;
    @SerializedName("unlock_type")
    @Nullable
    public java.lang.String unlockType;
    @SerializedName("order_id")
    @Nullable
    public java.lang.String orderId;
    /**
     * Keyed binary_data_base64, which differs from binary_data_base_64 in Text2ImageData.
     */
    @SerializedName("binary_data_base64")
    public java.util.List<java.lang.String> binaryDataBase64;
    @SerializedName("logo_info")
    public LogoInfo logoInfo;

}
