/*
 * Represents one choice in a chat completion reply as Gson reads it: its index, the returned
 * PAIMessage and the finish_reason text, with plain getters and setters.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIChoice {
    /**
     * A boxed Long, so it stays null when the key is missing.
     */
    @SerializedName("index")
    Long index;

    @SerializedName("message")
    PAIMessage message;

    @SerializedName("finish_reason")
    String finishReason;

    public String getFinishReason() {
        return finishReason;
    }

    public Long getIndex() {
        return index;
    }

    public PAIMessage getMessage() {
        return message;
    }

    public void setFinishReason(String finishReason) {
        this.finishReason = finishReason;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public void setMessage(PAIMessage message) {
        this.message = message;
    }
}
