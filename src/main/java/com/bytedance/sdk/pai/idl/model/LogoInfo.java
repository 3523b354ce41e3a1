/*
 * Sets how a logo is added to a generated image: on or off, position, language, opacity and text.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * Logo placed on a generated image.
 */
@RpcKeep
public class LogoInfo implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    /**
     * Every field is boxed, so each can stay null rather than defaulting to false or 0.
     */
    @SerializedName("add_logo")
    public java.lang.Boolean addLogo;
    public java.lang.Integer position;
    public java.lang.Integer language;
    public java.lang.Double opacity;
    @SerializedName("logo_text_content")
    public java.lang.String logoTextContent;

}
