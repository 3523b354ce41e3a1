/*
 * Final fields. Null content is replaced by an empty array, so content is never null, though type
 * may be.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.body;

/**
 * One request body: its media type and bytes.
 */
public class RequestBodyPart {
    public final String type;
    public final byte[] content;

    public RequestBodyPart(String type, byte[] content) {
        this.type = type;
        this.content = content == null ? new byte[0] : content;
    }
}
