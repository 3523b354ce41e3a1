/*
 * Gives an image url with integer width and height.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * A cover image.
 */
@RpcKeep
public class CoverImageV2 implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.lang.String url;
    /**
     * Primitive ints: a missing width or height reads as 0, not null.
     */
    public int width;
    public int height;

}
