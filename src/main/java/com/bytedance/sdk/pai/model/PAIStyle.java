/*
 * Describes one text-to-image style entry as Gson reads it: a style name, its description and a
 * list of demo URLs from "demo_url", with getters and setters.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIStyle {
    @SerializedName("desc")
    String desc;

    @SerializedName("style")
    String style;

    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("demo_url")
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
