/*
 * Process-wide map, shared by all threads, from uploaded file id to local uri, filled by put and
 * read by get.
 */
package com.bytedance.sdk.pai.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Uploaded bot files: file id -> the local image's uri, so the chat shows a picked image by its id.
 */
public final class ImageFileCache {
    private static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    private ImageFileCache() {
    }

    public static void put(String fileId, String uri) {
        // Null ids or uris are skipped, since ConcurrentHashMap rejects nulls; a repeated id
        // overwrites the earlier uri.
        if (fileId != null && uri != null) cache.put(fileId, uri);
    }

    public static String get(String fileId) {
        return fileId == null ? null : cache.get(fileId);
    }
}
