/*
 * Sends a whole file inline as a name plus encoded content.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * Form of agent/upload_file: file name and Base64 content.
 */
@RpcKeep
public class CozeUploadFileRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("file_name")
    public java.lang.String fileName;
    /**
     * Base64 grows data by a third, so a 3 MB file becomes a 4 MB string held in memory.
     */
    @SerializedName("file_data")
    public java.lang.String fileData;

}
