/*
 * Immutable query for one page of voices, made through its Builder; the page, page size, gender,
 * age and extra text stay null unless they are set.
 */
package com.bytedance.sdk.pai.model.tts;

/**
 * A page of the server's voices, filtered by gender and age.
 */
public class PAIVoiceTypeListReq {
    /**
     * Boxed, so an unset value stays null and can be told apart from an explicit 0.
     */
    private final Long page;
    private final Long pageSize;
    private final String gender;
    private final String age;
    private final String extra;

    private PAIVoiceTypeListReq(Builder builder) {
        this.page = builder.page;
        this.pageSize = builder.pageSize;
        this.gender = builder.gender;
        this.age = builder.age;
        this.extra = builder.extra;
    }

    public Long getPage() {
        return page;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getExtra() {
        return extra;
    }

    public static class Builder {
        private Long page;
        private Long pageSize;
        private String gender;
        private String age;
        private String extra;

        /**
         * Takes a primitive, so once set the value can no longer be null; for example, new
         * Builder().page(2).build() has page 2 and pageSize null.
         */
        public Builder page(long page) {
            this.page = page;
            return this;
        }

        public Builder pageSize(long pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder gender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder age(String age) {
            this.age = age;
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Each call copies the Builder's current values into a new request.
         */
        public PAIVoiceTypeListReq build() {
            return new PAIVoiceTypeListReq(this);
        }
    }
}
