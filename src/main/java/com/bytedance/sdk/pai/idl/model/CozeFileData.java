/*
 * Describes an uploaded file by id, size, name and creation time, the last two renamed to
 * snake_case.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * An uploaded file.
 */
@RpcKeep
public class CozeFileData implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    public java.lang.String id;
    /**
     * Primitive longs: bytes and createdAt read 0 when absent.
     */
    public long bytes;
    @SerializedName("file_name")
    public java.lang.String fileName;
    @SerializedName("created_at")
    public long createdAt;

}
