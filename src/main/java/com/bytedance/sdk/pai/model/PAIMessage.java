/*
 * Models a chat message with a role and text content, which Gson maps to "role" and "content". The
 * constructor is private, so callers outside the class create messages through the nested Builder.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.commonsdk.biz.proguard.strings.StringHelper;
import com.google.gson.annotations.SerializedName;

public class PAIMessage {
    @SerializedName("role")
    String role;

    @SerializedName("content")
    String content;

    private PAIMessage(Builder builder) {
        this.role = builder.role;
        this.content = builder.content;
    }

    public String getContent() {
        return content;
    }

    public String getRole() {
        return role;
    }

    @Override
    public String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("PAIMessage{role='").append(role).append("', content='"),
                content, "'}");
    }

    public static class Builder {
        String role;
        String content;

        /**
         * Any field never set on the builder stays null in the built message.
         */
        public PAIMessage build() {
            return new PAIMessage(this);
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder role(String role) {
            this.role = role;
            return this;
        }

        /**
         * Maps the enum to its wire string: Assistant gives "assistant", System gives "system",
         * and any other value keeps the default "user". A null argument throws
         * NullPointerException at the switch.
         */
        public Builder role(PAIRole paiRole) {
            String role = "user";
            switch (paiRole) {
                case Assistant:
                    role = "assistant";
                    break;
                case System:
                    role = "system";
                    break;
            }

            this.role = role;
            return this;
        }
    }
}
