package com.bytedance.sdk.pai.model.asr;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * Response to a speech-recognition request. requestId, code, message and sequence start with
 * non-null defaults, while result and addition stay null until set.
 */
public class PAIAsrResponse {

    @c("reqid")
    private String requestId = "unknown";

    @c("code")
    private int code = 0;

    @c("message")
    private String message = "";

    @c("sequence")
    private int sequence = 0;

    @c("result")
    private Result[] result;

    @c("addition")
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

    /**
     * Returns the stored array itself, so changes to its elements are seen by this object too.
     */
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

    /**
     * Extra data on the response. Here duration is held as a String and is null until set.
     */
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
     * One recognised word with its timing. The int fields default to 0 when nothing sets them,
     * which cannot be told apart from a real zero.
     */
    public static class Words {
        @c("text")
        private String text;

        @c("start_time")
        private int startTime;

        @c("end_time")
        private int endTime;

        @c("blank_duration")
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
     * One segment of recognised speech, made up of a Words array. That array may be null.
     */
    public static class Utterances {
        @c("text")
        private String text;

        @c("start_time")
        private int startTime;

        @c("end_time")
        private int endTime;

        /**
         * Defaults to false when never set.
         */
        @c("definite")
        private boolean definite;

        @c("words")
        private Words[] words;

        @c("language")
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

        /**
         * Returns the stored array directly. It may be null.
         */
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
     * One recognition result. confidence is an int while globalConfidence is a float, so the two
     * are not on a shared numeric type.
     */
    public static class Result {
        @c("text")
        private String text;

        @c("confidence")
        private int confidence;

        @c("utterances")
        private Utterances[] utterances;

        @c("language")
        private String language;

        @c("global_confidence")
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
