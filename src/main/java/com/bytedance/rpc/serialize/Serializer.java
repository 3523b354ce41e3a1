/*
 * Request-writing base that passes the body object and the chosen encoding straight to the SDK's
 * serialization base.
 */
package com.bytedance.rpc.serialize;

/**
 * Turns a request body object into bytes for the given content type.
 */
public abstract class Serializer extends com.bytedance.sdk.commonsdk.biz.proguard.serialization.Serializer {

    public Serializer(Object body, SerializeType serializeType) {
        super(body, serializeType);
    }
}
