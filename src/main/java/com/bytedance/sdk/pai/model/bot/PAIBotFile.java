/*
 * Immutable record of an uploaded file, with every value set once in the constructor; id and
 * fileName are stored as given and may be null, while bytes and createdAt are primitives with no
 * range check.
 */
package com.bytedance.sdk.pai.model.bot;

/**
 * A file uploaded for a bot chat.
 */
public class PAIBotFile {
    private final String id;
    private final long bytes;
    private final String fileName;
    private final long createdAt;

    public PAIBotFile(String id, long bytes, String fileName, long createdAt) {
        this.id = id;
        this.bytes = bytes;
        this.fileName = fileName;
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public long getBytes() {
        return bytes;
    }

    public String getFileName() {
        return fileName;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
