/*
 * Chains Gson type adapter factories: factories added through addFactory are asked in insertion
 * order, and the first adapter returned for a type is used.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CompositeTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Order matters here, because an earlier factory that handles a type hides every later one.
     */
    private final List<TypeAdapterFactory> factories = new ArrayList<>();

    public void addFactory(TypeAdapterFactory typeAdapterFactory) {
        this.factories.add(typeAdapterFactory);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        for (TypeAdapterFactory factory : this.factories) {
            TypeAdapter adapter = factory.create(gson, typeToken);
            if (adapter != null) {
                return adapter;
            }
        }
        // Reached when the list is empty or no factory handles the type; Gson then goes on to its
        // next registered factory.
        return null;
    }
}
