/*
 * Immutable text-to-image options built by its Builder. Every option is a boxed value that stays
 * null until its setter is called, so null means "not set". isParamIllegal checks only the options
 * that were set against fixed ranges; seed, returnUrl and extra are never checked.
 */
package com.bytedance.sdk.pai.model;

/**
 * Options of a text-to-image call. Unset values are left to the server.
 */
public class PAIText2ImageConfig {
    /**
     * Inclusive bounds for width and height in isParamIllegal.
     */
    public static final int MIN_SIZE = 64;
    public static final int MAX_SIZE = 2048;

    private final Boolean returnUrl;
    private final Integer width;
    private final Integer height;
    private final Long seed;
    private final Double scale;
    private final Integer ddimSteps;
    private final Double strength;
    private final String extra;

    private PAIText2ImageConfig(Builder builder) {
        this.returnUrl = builder.returnUrl;
        this.width = builder.width;
        this.height = builder.height;
        this.seed = builder.seed;
        this.scale = builder.scale;
        this.ddimSteps = builder.ddimSteps;
        this.strength = builder.strength;
        this.extra = builder.extra;
    }

    /**
     * True when a set value is out of range: width/height 64..2048, scale 1..30, ddimSteps 1..200,
     * strength 0..1.
     */
    public boolean isParamIllegal() {
        // Bounds are inclusive, and each set value is checked on its own: a width of 64 or 2048
        // passes, 63 or 2049 fails, and an unset width is skipped.
        if (width != null && (width < MIN_SIZE || width > MAX_SIZE)) return true;
        if (height != null && (height < MIN_SIZE || height > MAX_SIZE)) return true;
        // scale and strength are doubles: a scale of 0.5 fails while 1.0 passes, and a strength of
        // 0.0 or 1.0 both pass.
        if (scale != null && (scale < 1 || scale > 30)) return true;
        if (ddimSteps != null && (ddimSteps < 1 || ddimSteps > 200)) return true;
        // The last check doubles as the result, so with every option unset this returns false.
        return strength != null && (strength < 0 || strength > 1);
    }

    public Boolean getReturnUrl() {
        return returnUrl;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Long getSeed() {
        return seed;
    }

    public Double getScale() {
        return scale;
    }

    public Integer getDdimSteps() {
        return ddimSteps;
    }

    public Double getStrength() {
        return strength;
    }

    public String getExtra() {
        return extra;
    }

    public static class Builder {
        private Boolean returnUrl;
        private Integer width;
        private Integer height;
        private Long seed;
        private Double scale;
        private Integer ddimSteps;
        private Double strength;
        private String extra;

        public Builder returnUrl(boolean returnUrl) {
            this.returnUrl = returnUrl;
            return this;
        }

        /**
         * The primitive argument is boxed on assignment, so once a setter runs its option can no
         * longer be null.
         */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder seed(long seed) {
            this.seed = seed;
            return this;
        }

        public Builder scale(double scale) {
            this.scale = scale;
            return this;
        }

        public Builder ddimSteps(int ddimSteps) {
            this.ddimSteps = ddimSteps;
            return this;
        }

        public Builder strength(double strength) {
            this.strength = strength;
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        public PAIText2ImageConfig build() {
            return new PAIText2ImageConfig(this);
        }
    }
}
