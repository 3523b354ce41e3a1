/*
 * Holds a text-to-image result: the generated images as base64 strings and as URLs, plus token
 * usage and price in a PAIUsage, all filled by Gson from the response keys.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIText2ImageCompletionsModel {
    @SerializedName("binary_data_base_64")
    List<String> binaryDataBase64;

    /**
     * The Java name differs from the JSON key "return_url", so the annotation must stay if the
     * field is renamed.
     */
    @SerializedName("return_url")
    List<String> imageUrls;

    @SerializedName("usage")
    PAIUsage usage;

    public List<String> getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public PAIUsage getUsage() {
        return usage;
    }

    public void setBinaryDataBase64(List<String> binaryDataBase64) {
        this.binaryDataBase64 = binaryDataBase64;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setUsage(PAIUsage usage) {
        this.usage = usage;
    }
}
