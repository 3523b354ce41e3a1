/*
 * Immutable description of how a gated call is unlocked. The unlock type is fixed when the Builder
 * is constructed and cannot change afterwards, while mediaConsumeId is optional and stays null
 * unless set. Neither value is validated.
 */
package com.bytedance.sdk.pai.model;

/**
 * How a paid call is unlocked: the unlock type ("free", ...) and the media's consume/order id.
 */
public class PAIUnlockModel {
    private final String unlockType;
    private final String mediaConsumeId;

    private PAIUnlockModel(Builder builder) {
        this.unlockType = builder.unlockType;
        this.mediaConsumeId = builder.mediaConsumeId;
    }

    public String getUnlockType() {
        return unlockType;
    }

    public String getMediaConsumeId() {
        return mediaConsumeId;
    }

    public static class Builder {
        private final String unlockType;
        private String mediaConsumeId;

        /**
         * unlockType is taken as given, including null.
         */
        public Builder(String unlockType) {
            this.unlockType = unlockType;
        }

        public Builder mediaConsumeId(String mediaConsumeId) {
            this.mediaConsumeId = mediaConsumeId;
            return this;
        }

        public PAIUnlockModel build() {
            return new PAIUnlockModel(this);
        }
    }
}
