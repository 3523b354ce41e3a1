/*
 * Result payload of Text2ImageResponse, holding URL strings under return_url, a Usage record and
 * base64 strings.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class Text2ImageData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("return_url")
    public java.util.List<java.lang.String> returnUrl;
    public Usage usage;
    /**
     * The key is binary_data_base_64, with an underscore before 64, unlike binary_data_base64 in
     * Text2ImageRequest.
     */
    @SerializedName("binary_data_base_64")
    public java.util.List<java.lang.String> binaryDataBase64;

}
