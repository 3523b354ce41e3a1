/*
 * Gson-mapped account record with snake_case keys covering ids, profile text, tokens, expiry
 * values and switches. Primitive fields read as 0 or false when their key is missing.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

@RpcKeep
public class UserInfo implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("user_id")
    public long userId;
    @SerializedName("nick_name")
    public java.lang.String nickName;
    @SerializedName("avatar_url")
    public java.lang.String avatarUrl;
    /**
     * Kept as a plain string field and written out with the rest of the record during
     * serialization.
     */
    @SerializedName("access_token")
    public java.lang.String accessToken;
    @SerializedName("teen_pw")
    public java.lang.String teenPw;
    @SerializedName("dy_open_id")
    public java.lang.String dyOpenId;
    @SerializedName("dy_union_id")
    public java.lang.String dyUnionId;
    /**
     * A primitive long, so a missing expires_in reads as 0, and this class does not fix its unit.
     */
    @SerializedName("expires_in")
    public long expiresIn;
    public java.lang.String ouid;
    /**
     * A primitive boolean, so a missing recommend_switch reads as false and cannot be told apart
     * from an explicit false.
     */
    @SerializedName("recommend_switch")
    public boolean recommendSwitch;
    @SerializedName("membership_expiration_time")
    public long membershipExpirationTime;
    @SerializedName("sync_history")
    public boolean syncHistory;
    @SerializedName("dy_session_key")
    public java.lang.String dySessionKey;
    @SerializedName("user_type")
    public long userType;
    @SerializedName("did_type")
    public long didType;
    /**
     * Like expires_in, this reads as 0 when absent, and nothing here relates the two values.
     */
    @SerializedName("min_expires_second")
    public long minExpiresSecond;
    @SerializedName("login_type")
    public java.lang.String loginType;

}
