package com.bytedance.sdk.djx.net.token;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * A token issued by the server: value, lifetime in seconds (expire), refresh margin in
 * milliseconds (min) and the user it belongs to.
 */
public class Token {
    public String token;
    public long expire;
    public long min;
    @c("sync_history")
    public boolean syncHistory;
    @c("user_config")
    public UserConfig userConfig;

    public String getToken() {
        return token;
    }

    public long getExpire() {
        return expire;
    }

    public long getMin() {
        return min;
    }

    public boolean isSyncHistory() {
        return syncHistory;
    }

    public UserConfig getUserConfig() {
        return userConfig == null ? new UserConfig() : userConfig;
    }

    public static class UserConfig {
        @c("user_id")
        public String userId;
        @c("user_type")
        public int userType;
        public String ouid;
        @c("login_type")
        public String loginType;
        @c("recommend_switch")
        public boolean recommendSwitch = true;

        public String getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getUserOUID() {
            return ouid;
        }

        public String getLoginType() {
            return loginType;
        }

        public boolean getRecommendSwitch() {
            return recommendSwitch;
        }
    }
}
