package com.bytedance.sdk.commonsdk.biz.proguard.serialization;

import com.bytedance.rpc.serialize.SerializeType;

/**
 * Holds a request body and its encoding; subclasses write the bytes.
 */
public abstract class Serializer {
    protected final Object body;
    protected final SerializeType serializeType;

    public Serializer(Object body, SerializeType serializeType) {
        this.body = body;
        this.serializeType = serializeType;
    }

    public abstract byte[] serialize(Object body, String contentType) throws Exception;

    /**
     * Serializes the held body with the content type of its encoding.
     */
    public byte[] serialize() throws Exception {
        return serialize(body, getContentType());
    }

    public String getContentType() {
        return serializeType == null ? SerializeType.JSON.getContentType() : serializeType.getContentType();
    }

    public Object getBody() {
        return body;
    }

    public SerializeType getSerializeType() {
        return serializeType;
    }
}
