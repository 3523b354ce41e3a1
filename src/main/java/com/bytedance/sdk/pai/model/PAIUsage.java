/*
 * Records what a request consumed: prompt, completion and total token counts plus a price. Gson
 * fills all four, and toString prints them with the price under the label cost.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.commonsdk.biz.proguard.text.StringHelper;
import com.google.gson.annotations.SerializedName;

public class PAIUsage {
    /**
     * These are primitive longs, so a missing key leaves 0, which cannot be told apart from a real
     * zero.
     */
    @SerializedName("prompt_tokens")
    long promptTokens;

    @SerializedName("completion_tokens")
    long completionTokens;

    /**
     * Stored as received; nothing here checks that it equals promptTokens plus completionTokens.
     */
    @SerializedName("total_tokens")
    long totalTokens;

    @SerializedName("price")
    long price;

    public long getCompletionTokens() {
        return completionTokens;
    }

    public long getPrice() {
        return price;
    }

    public long getPromptTokens() {
        return promptTokens;
    }

    public long getTotalTokens() {
        return totalTokens;
    }

    public void setCompletionTokens(long completionTokens) {
        this.completionTokens = completionTokens;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPromptTokens(long promptTokens) {
        this.promptTokens = promptTokens;
    }

    public void setTotalTokens(long totalTokens) {
        this.totalTokens = totalTokens;
    }

    @Override
    public String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("PAIUsage{promptTokens=").append(promptTokens)
                .append(", completionTokens=").append(completionTokens)
                .append(", totalTokens=").append(totalTokens).append(", cost="), price, '}');
    }
}
