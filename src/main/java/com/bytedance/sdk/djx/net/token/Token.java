/*
 * Token payload mapped from JSON, with snake_case names for the multi-word fields.
 */
package com.bytedance.sdk.djx.net.token;

import com.google.gson.annotations.SerializedName;

/**
 * A token issued by the server: value, lifetime in seconds (expire), refresh margin in
 * milliseconds (min) and the user it belongs to.
 */
public class Token {
    public String token;
    public long expire;
    public long min;
    @SerializedName("sync_history")
    public boolean syncHistory;
    @SerializedName("user_config")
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
        // Never returns null: a missing user_config block yields a new UserConfig with default
        // values, in which recommendSwitch is true.
        return userConfig == null ? new UserConfig() : userConfig;
    }

    public static class UserConfig {
        @SerializedName("user_id")
        public String userId;
        @SerializedName("user_type")
        public int userType;
        public String ouid;
        @SerializedName("login_type")
        public String loginType;
        @SerializedName("recommend_switch")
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
