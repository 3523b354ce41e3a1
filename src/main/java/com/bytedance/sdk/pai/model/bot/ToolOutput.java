/*
 * Reply to a tool call, serialized as tool_call_id and output. Build it through Builder or the of
 * shortcut, which sets both fields and then calls build.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public class ToolOutput {
    @SerializedName("tool_call_id")
    String toolCallId;
    @SerializedName("output")
    String output;

    /**
     * Copies the fields through the Builder's static getters; any field never set on the builder
     * stays null here.
     */
    public ToolOutput(Builder builder) {
        this.toolCallId = Builder.getToolCallId(builder);
        this.output = Builder.getOutput(builder);
    }

    /**
     * Shortcut for the usual case. For example, of("call-1", "42") gives toolCallId "call-1" and
     * output "42".
     */
    public static ToolOutput of(String toolCallId, String output) {
        return new Builder().toolCallID(toolCallId).output(output).build();
    }

    public static class Builder {
        private String toolCallId;

        private String output;

        /**
         * Static accessors that let the outer constructor read the builder's private fields.
         */
        public static String getToolCallId(Builder builder) {
            return builder.toolCallId;
        }

        public static String getOutput(Builder builder) {
            return builder.output;
        }

        public ToolOutput build() {
            return new ToolOutput(this);
        }

        public Builder output(String output) {
            this.output = output;
            return this;
        }

        public Builder toolCallID(String toolCallId) {
            this.toolCallId = toolCallId;
            return this;
        }

    }

}
