/*
 * Gson data model for a speech recognition reply. The top level holds the request id, status code,
 * message, sequence number, an array of Result objects and an Addition. Each Result holds
 * Utterances, and each of those holds Words, so callers walk result → utterances → words to get
 * text with timing. Every type is a plain holder whose fields are filled by Gson or by its
 * setters.
 */
package com.bytedance.sdk.pai.model.asr;

import com.google.gson.annotations.SerializedName;

public class PAIAsrResponse {

    /**
     * Because the class has an implicit no-argument constructor, Gson runs these initializers, so
     * a reply that omits a key keeps "unknown", 0 or "" here instead of null. The field is named
     * requestId, but the JSON key is "reqid" and the accessors are getReqid and setReqid.
     */
    @SerializedName("reqid")
    private String requestId = "unknown";

    @SerializedName("code")
    private int code = 0;

    @SerializedName("message")
    private String message = "";

    @SerializedName("sequence")
    private int sequence = 0;

    /**
     * Has no default, so it stays null when the reply has no "result" key; callers must check for
     * null before they index into it.
     */
    @SerializedName("result")
    private Result[] result;

    @SerializedName("addition")
    private Addition addition;

    public Addition getAddition() {
        return addition;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReqid() {
        return requestId;
    }

    public Result[] getResult() {
        return result;
    }

    public int getSequence() {
        return sequence;
    }

    public void setAddition(Addition addition) {
        this.addition = addition;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReqid(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(Result[] result) {
        this.result = result;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public static class Addition {
        private String duration;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Holds a single recognized token with integer start, end and blank times as the reply sends
     * them; this class does not convert them.
     */
    public static class Words {
        @SerializedName("text")
        private String text;

        @SerializedName("start_time")
        private int startTime;

        @SerializedName("end_time")
        private int endTime;

        @SerializedName("blank_duration")
        private int blankDuration;

        public int getBlankDuration() {
            return blankDuration;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getText() {
            return text;
        }

        public void setBlankDuration(int blankDuration) {
            this.blankDuration = blankDuration;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Holds a span of text with its own start and end times, its language and the Words it is made
     * of; words is null when the key is absent.
     */
    public static class Utterances {
        @SerializedName("text")
        private String text;

        @SerializedName("start_time")
        private int startTime;

        @SerializedName("end_time")
        private int endTime;

        /**
         * A primitive boolean, so it reads as false both when the reply sends false and when the
         * key is missing.
         */
        @SerializedName("definite")
        private boolean definite;

        @SerializedName("words")
        private Words[] words;

        @SerializedName("language")
        private String language;

        public int getEndTime() {
            return endTime;
        }

        public String getLanguage() {
            return language;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getText() {
            return text;
        }

        public Words[] getWords() {
            return words;
        }

        public boolean isDefinite() {
            return definite;
        }

        public void setDefinite(boolean definite) {
            this.definite = definite;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setWords(Words[] words) {
            this.words = words;
        }
    }

    /**
     * Holds one recognition hypothesis. It carries both an integer confidence and a separate float
     * global_confidence, and each keeps its own JSON key.
     */
    public static class Result {
        @SerializedName("text")
        private String text;

        @SerializedName("confidence")
        private int confidence;

        @SerializedName("utterances")
        private Utterances[] utterances;

        @SerializedName("language")
        private String language;

        @SerializedName("global_confidence")
        private float globalConfidence;

        public int getConfidence() {
            return confidence;
        }

        public float getGlobalConfidence() {
            return globalConfidence;
        }

        public String getLanguage() {
            return language;
        }

        public String getText() {
            return text;
        }

        public Utterances[] getUtterances() {
            return utterances;
        }

        public void setConfidence(int confidence) {
            this.confidence = confidence;
        }

        public void setGlobalConfidence(float globalConfidence) {
            this.globalConfidence = globalConfidence;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUtterances(Utterances[] utterances) {
            this.utterances = utterances;
        }
    }
}
