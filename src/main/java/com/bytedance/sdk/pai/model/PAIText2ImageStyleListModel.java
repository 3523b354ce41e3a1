package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.commonsdk.biz.proguard.annotation.FieldName;

import java.util.List;

public class PAIText2ImageStyleListModel {
    /**
     * Boxed types let an absent has_more or total stay null, distinct from false or 0.
     */
    @FieldName("has_more")
    Boolean  hasMore;
    @FieldName("style_list")
    List<PAIStyle> styleList;
    @FieldName("total")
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
