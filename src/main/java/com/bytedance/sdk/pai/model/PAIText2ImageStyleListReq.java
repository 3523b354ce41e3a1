/*
 * Immutable paging request for the text-to-image style list. page and pageSize are boxed Longs
 * that stay null unless their setters run, so an unset value is distinct from zero. extra is a
 * free string passed through unchanged, and no value is range-checked.
 */
package com.bytedance.sdk.pai.model;

/**
 * A page of the server's text-to-image styles.
 */
public class PAIText2ImageStyleListReq {
    private final Long page;
    private final Long pageSize;
    private final String extra;

    private PAIText2ImageStyleListReq(Builder builder) {
        this.page = builder.page;
        this.pageSize = builder.pageSize;
        this.extra = builder.extra;
    }

    public Long getPage() {
        return page;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public String getExtra() {
        return extra;
    }

    public static class Builder {
        private Long page;
        private Long pageSize;
        private String extra;

        public Builder page(long page) {
            this.page = page;
            return this;
        }

        public Builder pageSize(long pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        public PAIText2ImageStyleListReq build() {
            return new PAIText2ImageStyleListReq(this);
        }
    }
}
