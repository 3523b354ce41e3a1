package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIChatCompletionsModel {
    /**
     * Has no @SerializedName and starts false; the overload of getHasMore that takes a Boolean assigns
     * it.
     */
    Boolean hasMore = false;
    @SerializedName("choices")
    List<PAIChoice> choices;

    @SerializedName("usage")
    PAIUsage usage;

    public List<PAIChoice> getChoices() {
        return choices;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public void getHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public PAIUsage getUsage() {
        return usage;
    }

    public void setChoices(List<PAIChoice> choices) {
        this.choices = choices;
    }

    public void setUsage(PAIUsage usage) {
        this.usage = usage;
    }
}
