/*
 * Holds two optional fields written as "need_bind_user_right" and "ouid_params". Both are
 * reference types marked @Nullable, so with Gson's default settings leaving either one null omits
 * it from the JSON.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class LoginRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("need_bind_user_right")
    @Nullable
    public Boolean needBindUserRight;

    @SerializedName("ouid_params")
    @Nullable
    public String ouidParams;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
