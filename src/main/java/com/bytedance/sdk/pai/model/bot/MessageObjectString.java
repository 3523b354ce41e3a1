/*
 * Gson-mapped content part whose JSON keys come from @SerializedName. The static factories fill
 * only type and the one matching field and leave the rest null; none of them sets fileUrl, so it
 * stays null on parts they build.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

/**
 * One part of an object_string message: a text, or a file/image given by id or url.
 */
public class MessageObjectString {
    @SerializedName("type")
    private MessageObjectStringType type;
    @SerializedName("text")
    private String text;
    @SerializedName("file_id")
    private String fileId;
    @SerializedName("file_url")
    private String fileUrl;

    /**
     * Example: buildText("hi") yields type TEXT with fileId and fileUrl null.
     */
    public static MessageObjectString buildText(String text) {
        MessageObjectString part = new MessageObjectString();
        part.type = MessageObjectStringType.TEXT;
        part.text = text;
        return part;
    }

    public static MessageObjectString buildImageByID(String fileId) {
        MessageObjectString part = new MessageObjectString();
        part.type = MessageObjectStringType.IMAGE;
        part.fileId = fileId;
        return part;
    }

    public MessageObjectStringType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
