/*
 * Declares one callback that receives a GsonRegistry together with a list of TypeAdapterFactory
 * objects.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gson;

import com.bytedance.sdk.commonsdk.biz.proguard.registry.GsonRegistry;
import com.google.gson.TypeAdapterFactory;

import java.util.List;

public interface TypeAdapterRegistrar {
    void registerFactories(GsonRegistry gsonRegistry, List<TypeAdapterFactory> list);
}
