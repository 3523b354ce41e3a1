/*
 * One page of available voices as parsed by Gson, with a has-more flag, the total count and the
 * voices on this page. The setters let code fill or change a page by hand.
 */
package com.bytedance.sdk.pai.model.tts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of voices.
 */
public class PAIVoiceTypeListModel {
    /**
     * Boxed types, so fields absent from the JSON stay null rather than false or 0.
     */
    @SerializedName("has_more")
    Boolean hasMore;
    @SerializedName("total")
    Long total;
    @SerializedName("voice_type_list")
    List<PAIVoiceType> voiceTypeList;

    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<PAIVoiceType> getVoiceTypeList() {
        return voiceTypeList;
    }

    public void setVoiceTypeList(List<PAIVoiceType> voiceTypeList) {
        this.voiceTypeList = voiceTypeList;
    }

    /**
     * One voice: display name and the voice type to synthesize with.
     */
    public static class PAIVoiceType {
        @SerializedName("name")
        String name;
        @SerializedName("voice_type")
        String voiceType;

        /**
         * Lets code make a voice without parsing; Gson fills the same two fields from name and
         * voice_type.
         */
        public PAIVoiceType(String name, String voiceType) {
            this.name = name;
            this.voiceType = voiceType;
        }

        public String getName() {
            return name;
        }

        public String getVoiceType() {
            return voiceType;
        }
    }
}
