package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.commonsdk.biz.proguard.annotation.FieldName;

import java.util.List;

/**
 * Same keys as PAIStyle (style, desc, demo_url), so both classes decode the same JSON shape.
 */
public class PAIText2ImageStyleDetailModel {
    @FieldName("style")
    String style;

    @FieldName("desc")
    String desc;

    @FieldName("demo_url")
    List<String> demoUrl;

    public List<String> getDemoUrl() {
        return demoUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getStyle() {
        return style;
    }

    public void setDemoUrl(List<String> demoUrl) {
        this.demoUrl = demoUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
