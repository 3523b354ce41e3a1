/*
 * Immutable request naming one text-to-image style through its Builder; style is stored as given
 * and stays null when never set.
 */
package com.bytedance.sdk.pai.model;

/**
 * One text-to-image style, by name.
 */
public class PAIText2ImageStyleDetailReq {
    private final String style;

    private PAIText2ImageStyleDetailReq(Builder builder) {
        this.style = builder.style;
    }

    public String getStyle() {
        return style;
    }

    public static class Builder {
        private String style;

        public Builder style(String style) {
            this.style = style;
            return this;
        }

        public PAIText2ImageStyleDetailReq build() {
            return new PAIText2ImageStyleDetailReq(this);
        }
    }
}
