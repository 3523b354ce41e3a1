/*
 * Describes a speech recognition session as four parts: cluster and ASR type strings plus user,
 * request and audio objects. Each part is immutable and has its own builder. A builder keeps
 * mutable fields with defaults, and its build() passes itself to a private constructor that copies
 * the values through the builder's static getters, so an object already built does not change when
 * its builder is used again. The @SerializedName keys are the JSON names used when
 * PAIASRConnection serializes the whole config with Gson and sends it as event 1 in reply to the
 * server's event -2.
 */
package com.bytedance.sdk.pai.model.asr;

import com.google.gson.annotations.SerializedName;
import com.bytedance.sdk.pai.model.RetryConfig;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PAIASRConfig {

    /**
     * Unlike the other fields this one is not final, but only the constructor assigns it; Gson
     * still writes it under asr_type like any other field.
     */
    @SerializedName("asr_type")
    private String asrType;

    /**
     * Audio section, sent under the audio key. A default Gson instance drops null fields, so an
     * unset format or codec is left out of the JSON. Rate, bits and channels are ints and always
     * appear.
     */
    public static class Audio {

        public int getBits() {
            return bits;
        }

        public int getChannels() {
            return channels;
        }

        public String getFormat() {
            return format;
        }

        public int getRate() {
            return rate;
        }


        @SerializedName("format")
        private final String format;

        @SerializedName("codec")
        private final String codec;

        @SerializedName("rate")
        private final int rate;

        @SerializedName("bits")
        private final int bits;

        @SerializedName("channels")
        private final int channels;

        /**
         * Takes the builder's values as they are at build time, so setter calls made afterwards
         * affect only objects built later.
         */
        private Audio(Builder builder) {
            this.format = Builder.getFormat(builder);
            this.codec = Builder.getCodec(builder);
            this.rate = Builder.getRate(builder);
            this.bits = Builder.getBits(builder);
            this.channels = Builder.getChannels(builder);
        }

        public static class Builder {

            private String format;
            private String codec;
            /**
             * Unless overridden, the audio is described as 16000 Hz, 16-bit, single channel. No
             * setter checks its range, so zero or negative values reach the JSON unchanged.
             */
            private int rate = 16000;
            private int bits = 16;
            private int channels = 1;

            /**
             * The static accessors take the builder as an argument and are what the Audio
             * constructor reads through; passing a null builder throws NullPointerException.
             */
            public static String getFormat(Builder builder) {
                return builder.format;
            }

            public static String getCodec(Builder builder) {
                return builder.codec;
            }

            public static int getRate(Builder builder) {
                return builder.rate;
            }

            public static int getBits(Builder builder) {
                return builder.bits;
            }

            public static int getChannels(Builder builder) {
                return builder.channels;
            }

            /**
             * Each call makes a new Audio, so one builder can produce several objects that hold
             * its values as of each call.
             */
            public Audio build() {
                return new Audio(this);
            }

            public Builder setBits(int bits) {
                this.bits = bits;
                return this;
            }

            public Builder setChannels(int channels) {
                this.channels = channels;
                return this;
            }

            public Builder setCodec(String codec) {
                this.codec = codec;
                return this;
            }

            public Builder setFormat(String format) {
                this.format = format;
                return this;
            }

            public Builder setRate(int rate) {
                this.rate = rate;
                return this;
            }
        }
    }

    /**
     * Request section, sent under the request key. nbest, show_utterances and sequence are
     * primitives and always appear in the JSON, while a null workflow or result_type is left out.
     */
    public static class Request {

        @SerializedName("reqid")
        private final String reqid;

        @SerializedName("workflow")
        private final String workflow;

        @SerializedName("nbest")
        private final int nbest;

        @SerializedName("show_utterances")
        private final boolean showUtterances;

        @SerializedName("result_type")
        private final String resultType;

        @SerializedName("sequence")
        private final int sequence;

        private Request(Builder builder) {
            reqid = Builder.getReqid(builder);
            workflow = Builder.getWorkflow(builder);
            nbest = Builder.getNbest(builder);
            showUtterances = Builder.getShowUtterances(builder);
            resultType = Builder.getResultType(builder);
            sequence = Builder.getSequence(builder);
        }

        public static class Builder {

            /**
             * The id is drawn once, when the builder is created. Every Request built from the same
             * builder therefore carries the same reqid unless setReqid changes it, and
             * setReqid(null) removes reqid from the JSON.
             */
            private String reqid = UUID.randomUUID().toString();
            private String workflow;
            private int nbest = 1;
            private boolean showUtterances = false;
            private String resultType;
            /**
             * sequence starts at the int default of 0. Neither it nor nbest is validated by its
             * setter.
             */
            private int sequence;

            public static String getReqid(Builder builder) {
                return builder.reqid;
            }

            public static String getWorkflow(Builder builder) {
                return builder.workflow;
            }

            public static int getNbest(Builder builder) {
                return builder.nbest;
            }

            public static boolean getShowUtterances(Builder builder) {
                return builder.showUtterances;
            }

            public static String getResultType(Builder builder) {
                return builder.resultType;
            }

            public static int getSequence(Builder builder) {
                return builder.sequence;
            }

            public Request build() {
                return new Request(this);
            }

            public Builder setNbest(int nbest) {
                this.nbest = nbest;
                return this;
            }

            public Builder setReqid(String reqid) {
                this.reqid = reqid;
                return this;
            }

            public Builder setResultType(String resultType) {
                this.resultType = resultType;
                return this;
            }

            public Builder setSequence(int sequence) {
                this.sequence = sequence;
                return this;
            }

            public Builder setShowUtterances(boolean showUtterances) {
                this.showUtterances = showUtterances;
                return this;
            }

            public Builder setWorkflow(String workflow) {
                this.workflow = workflow;
                return this;
            }
        }
    }

    /**
     * User section holding only uid; when uid is null, Gson writes the user as an empty object {}.
     */
    public static class User {

        @SerializedName("uid")
        private final String uid;

        private User(Builder builder) {
            this.uid = Builder.getUid(builder);
        }

        public static class Builder {

            private String uid;

            public static String getUid(Builder builder) {
                return builder.uid;
            }

            public User build() {
                return new User(this);
            }

            public Builder setUid(String uid) {
                this.uid = uid;
                return this;
            }
        }
    }

    /**
     * Any of the four parts the builder never set stays null, and Gson then omits its key
     * entirely.
     */
    @SerializedName("cluster")
    private final String cluster;

    @SerializedName("user")
    private final User user;

    @SerializedName("request")
    private final Request request;

    @SerializedName("audio")
    private final Audio audio;

    private PAIASRConfig(Builder builder) {
        this.cluster = Builder.getCluster(builder);
        this.user = Builder.getUser(builder);
        this.request = Builder.getRequest(builder);
        this.audio = Builder.getAudio(builder);
        this.asrType = Builder.getAsrType(builder);
    }

    /**
     * The setters keep the references to already built User, Request and Audio objects. Two
     * configs built with the same part share that same instance.
     */
    public static class Builder {

        private String cluster;
        private User user;
        private Request request;
        private Audio audio;
        private String asrType;

        public static String getCluster(Builder builder) {
            return builder.cluster;
        }

        public static User getUser(Builder builder) {
            return builder.user;
        }

        public static Request getRequest(Builder builder) {
            return builder.request;
        }

        public static Audio getAudio(Builder builder) {
            return builder.audio;
        }

        public static String getAsrType(Builder builder) {
            return builder.asrType;
        }

        public PAIASRConfig build() {
            return new PAIASRConfig(this);
        }

        public Builder setAsrType(String asrType) {
            this.asrType = asrType;
            return this;
        }

        public Builder setAudio(Audio audio) {
            this.audio = audio;
            return this;
        }

        public Builder setCluster(String cluster) {
            this.cluster = cluster;
            return this;
        }

        public Builder setRequest(Request request) {
            this.request = request;
            return this;
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }
    }


    /**
     * PAIASRConnection reads this once in its constructor and passes it to RetryCall for every
     * connection attempt.
     */
    public RetryConfig getRetryConfig() {
        return null;
    }

    public ConcurrentHashMap<String, Object> getParams() {

        return null;
    }

    /**
     * The only instance accessor for a part; cluster, user and request are reached only through
     * serialization.
     */
    public Audio getAudio() {
        return audio;

    }
}
