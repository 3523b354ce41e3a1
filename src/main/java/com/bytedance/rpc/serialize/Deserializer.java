/*
 * Response-reading base for the rpc package. It adds nothing and only forwards the response and
 * target type to the SDK's deserialization base.
 */
package com.bytedance.rpc.serialize;

import com.bytedance.sdk.commonsdk.biz.proguard.client.HttpResponse;

import java.lang.reflect.Type;

/**
 * Reads a response body into an object of the wanted type.
 */
public abstract class Deserializer extends com.bytedance.sdk.commonsdk.biz.proguard.serialization.Deserializer {

    public Deserializer(HttpResponse response, Type type) {
        super(response, type);
    }
}
