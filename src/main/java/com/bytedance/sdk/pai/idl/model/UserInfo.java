package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * accessToken, dySessionKey and teenPw are plain public strings. Numeric fields such as userId and
 * expiresIn default to 0 and the boolean flags to false when never set, so zero also covers the
 * absent case.
 */
@RpcKeep
public class UserInfo implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("user_id")
    public long userId;
    @c("nick_name")
    public java.lang.String nickName;
    @c("avatar_url")
    public java.lang.String avatarUrl;
    @c("access_token")
    public java.lang.String accessToken;
    @c("teen_pw")
    public java.lang.String teenPw;
    @c("dy_open_id")
    public java.lang.String dyOpenId;
    @c("dy_union_id")
    public java.lang.String dyUnionId;
    @c("expires_in")
    public long expiresIn;
    public java.lang.String ouid;
    @c("recommend_switch")
    public boolean recommendSwitch;
    @c("membership_expiration_time")
    public long membershipExpirationTime;
    @c("sync_history")
    public boolean syncHistory;
    @c("dy_session_key")
    public java.lang.String dySessionKey;
    @c("user_type")
    public long userType;
    @c("did_type")
    public long didType;
    @c("min_expires_second")
    public long minExpiresSecond;
    @c("login_type")
    public java.lang.String loginType;

}
