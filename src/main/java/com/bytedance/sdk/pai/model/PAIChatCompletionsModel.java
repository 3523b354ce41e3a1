package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.commonsdk.biz.proguard.annotation.FieldName;

import java.util.List;

public class PAIChatCompletionsModel {
    /**
     * Has no FieldName and starts false; the overload of getHasMore that takes a Boolean assigns
     * it.
     */
    Boolean hasMore = false;
    @FieldName("choices")
    List<PAIChoice> choices;

    @FieldName("usage")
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
