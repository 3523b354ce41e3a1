/*
 * Supplies form-encoded serialization to the RPC layer. It reports SerializeType.FORM as its type
 * and states that reflection-based handling is supported. Each call builds a new FormSerializer or
 * FormDeserializer. One shared Gson instance goes to every serializer it creates.
 */
package com.bytedance.sdk.pai.idl.serialize;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.Deserializer;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.SerializeFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.serialization.Serializer;
import com.bytedance.sdk.commonsdk.biz.proguard.source.Source;
import com.bytedance.sdk.commonsdk.biz.proguard.serialize.FormDeserializer;
import com.bytedance.sdk.commonsdk.biz.proguard.serialize.FormSerializer;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@RpcKeep
public class FormSerializeFactory implements SerializeFactory {
    /**
     * Created once with the factory and reused by each serializer; volatile keeps the reference
     * visible across threads.
     */
    private volatile Gson mGson = new Gson();
    public FormSerializeFactory() {
    }
    @Override
    public Deserializer getDeserializer(Source source, Type type) {
        // Nothing is cached, so each call gets a deserializer bound to the given source and target
        // type.
        return new FormDeserializer(source, type);
    }

    @Override
    public SerializeType getSerializeType() {
        return SerializeType.FORM;
    }

    @Override
    public Serializer getSerializer(Object object, SerializeType serializeType) {
        // The serializeType argument is passed on as given, not replaced by FORM.
        return new FormSerializer(object, serializeType,mGson);
    }

    @Override
    public boolean isReflectSupported() {
        return true;
    }
}
