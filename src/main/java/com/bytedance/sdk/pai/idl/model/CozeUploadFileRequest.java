package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Form of agent/upload_file: file name and Base64 content.
 */
@RpcKeep
public class CozeUploadFileRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("file_name")
    public java.lang.String fileName;
    @c("file_data")
    public java.lang.String fileData;

}
