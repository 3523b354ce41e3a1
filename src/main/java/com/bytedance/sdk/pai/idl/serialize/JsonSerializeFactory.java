/*
 * Builds JSON readers and writers for the RPC layer from two Gson instances made once per factory.
 * Writing uses writeGson, which applies FieldExclusionStrategy only when serializing. Reading uses
 * readGson, which applies the other strategy only when deserializing, so a field can be dropped in
 * one direction and kept in the other.
 */
package com.bytedance.sdk.pai.idl.serialize;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.gson.FieldExclusionStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.gson.GsonDeserializer;
import com.bytedance.sdk.commonsdk.biz.proguard.gson.GsonSerializer;
import com.bytedance.sdk.commonsdk.biz.proguard.gson.WireNames;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.Deserializer;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.SerializeFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.Serializer;
import com.bytedance.sdk.commonsdk.biz.proguard.source.Source;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Supplies JSON serializers and deserializers: Gson with wire names and the per-direction field
 * exclusions.
 */
@RpcKeep
public class JsonSerializeFactory implements SerializeFactory {
    private final Gson writeGson = WireNames.gsonBuilder()
            .addSerializationExclusionStrategy(new FieldExclusionStrategy(true)).create();
    private final Gson readGson = WireNames.gsonBuilder()
            .addDeserializationExclusionStrategy(new FieldExclusionStrategy(false)).create();

    /**
     * Each call wraps the shared Gson in a new deserializer; Gson instances are thread-safe, so
     * concurrent calls can share them.
     */
    @Override
    public Deserializer getDeserializer(Source source, Type type) {
        return new GsonDeserializer(readGson, source, type);
    }

    @Override
    public SerializeType getSerializeType() {
        return SerializeType.JSON;
    }

    /**
     * serializeType is passed through unchanged rather than checked against JSON.
     */
    @Override
    public Serializer getSerializer(Object object, SerializeType serializeType) {
        return new GsonSerializer(writeGson, object, serializeType);
    }

    @Override
    public boolean isReflectSupported() {
        return true;
    }
}
