/*
 * Declares no instance fields, so it adds nothing of its own to the body and serves only as the
 * typed request.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

/**
 * Form of user/member_right (only the common params travel).
 */
@RpcKeep
public class MemberRightRequest implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;

}
