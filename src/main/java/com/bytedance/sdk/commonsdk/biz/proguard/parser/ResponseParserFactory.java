/*
 * Picks the serializer for a reply from the reply's Content-Type header.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.parser;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.SerializeFactory;

import java.util.Collection;

/**
 * Chooses how a reply is read: by its Content-Type, not by the request's encoding. JSON (and an
 * absent type) goes to the JSON factory, form-urlencoded to the FORM factory.
 */
public class ResponseParserFactory {

    public SerializeType typeOf(String contentType) {
        // The match is a case-insensitive substring check, so application/x-www-form-urlencoded;
        // charset=utf-8 gives FORM, while text/plain or null gives JSON.
        if (contentType != null && contentType.toLowerCase().contains("x-www-form-urlencoded")) {
            return SerializeType.FORM;
        }
        return SerializeType.JSON;
    }

    /**
     * The factory for the reply's type, else the first registered one, else null.
     */
    public SerializeFactory select(String contentType, Collection<SerializeFactory> factories) {
        // Walks the factories in iteration order and returns the first with the wanted type. If
        // none matches, the first one seen is used, and an empty collection gives null.
        SerializeType wanted = typeOf(contentType);
        SerializeFactory first = null;
        for (SerializeFactory factory : factories) {
            if (first == null) first = factory;
            if (factory.getSerializeType() == wanted) return factory;
        }
        return first;
    }
}
