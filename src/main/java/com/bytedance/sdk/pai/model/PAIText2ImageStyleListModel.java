/*
 * Holds one page of the text-to-image style list: the PAIStyle entries, a total count and a
 * has_more flag, each filled by Gson.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIText2ImageStyleListModel {
    /**
     * Boxed types leave hasMore and total null when their keys are absent, and unboxing a null
     * throws NullPointerException.
     */
    @SerializedName("has_more")
    Boolean  hasMore;
    @SerializedName("style_list")
    List<PAIStyle> styleList;
    @SerializedName("total")
    Long total;

    public Boolean getHasMore() {
        return hasMore;
    }

    public List<PAIStyle> getStyleList() {
        return styleList;
    }

    public Long getTotal() {
        return total;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setStyleList(List<PAIStyle> styleList) {
        this.styleList = styleList;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
