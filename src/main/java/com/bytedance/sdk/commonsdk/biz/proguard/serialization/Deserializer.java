/*
 * Pairs an HTTP response with a target type. The no-argument deserialize passes both held values
 * to the subclass's two-argument form, which does the actual reading.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.serialization;

import com.bytedance.sdk.commonsdk.biz.proguard.client.HttpResponse;

import java.lang.reflect.Type;

/**
 * Holds a response and the wanted type; subclasses read the body.
 */
public abstract class Deserializer {
    protected final HttpResponse response;
    protected final Type type;

    public Deserializer(HttpResponse response, Type type) {
        this.response = response;
        this.type = type;
    }

    public abstract Object deserialize(HttpResponse response, Type type);

    public Object deserialize() {
        return deserialize(response, type);
    }
}
