/*
 * One factory per encoding: it builds a Deserializer for a response Source and a target type, and
 * a Serializer for a body with its SerializeType.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.serialization;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.source.Source;

import java.lang.reflect.Type;

/**
 * Makes the serializer and deserializer of one encoding.
 */
public interface SerializeFactory {
    Deserializer getDeserializer(Source source, Type type);

    SerializeType getSerializeType();

    Serializer getSerializer(Object object, SerializeType serializeType);

    boolean isReflectSupported();
}
