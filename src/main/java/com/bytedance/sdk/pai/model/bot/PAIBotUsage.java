/*
 * Token counts for a chat, as total, input and output counts, held as primitive longs that default
 * to 0 when a key is missing.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public class PAIBotUsage {
    @SerializedName("token_count")
    private long tokenCount;

    @SerializedName("output_count")
    private long outputCount;

    @SerializedName("input_count")
    private long inputCount;

    public long getInputCount() {
        return inputCount;
    }

    public long getOutputCount() {
        return outputCount;
    }

    public long getTokenCount() {
        return tokenCount;
    }

    /**
     * Each setter takes a boxed Long and unboxes it into a primitive field, so the argument must
     * not be null.
     */
    public void setInputCount(Long inputCount) {
        this.inputCount = inputCount;
    }

    public void setOutputCount(Long outputCount) {
        this.outputCount = outputCount;
    }

    public void setTokenCount(Long tokenCount) {
        this.tokenCount = tokenCount;
    }
}
