/*
 * Function part of a tool call. The arguments are kept as the raw string from the reply, and
 * callers must parse it themselves.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public class ChatToolCallFunction {
    @SerializedName("arguments")
    private String arguments;

    @SerializedName("name")
    private String name;

    public String getArguments() {
        return arguments;
    }

    public String getName() {
        return name;
    }

    public void setArguments(String arguments) {
        this.arguments = arguments;
    }

    public void setName(String name) {
        this.name = name;
    }
}
