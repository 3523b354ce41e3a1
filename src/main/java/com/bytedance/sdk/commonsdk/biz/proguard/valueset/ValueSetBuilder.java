package com.bytedance.sdk.commonsdk.biz.proguard.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/** Builds the keyed values passed through an ad-SDK bridge call. */
public class ValueSetBuilder {
    /** A bridge that answers every call with null. */
    public static final Bridge DEFAULT_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int code, ValueSet values, Class<T> type) {
            return null;
        }

        @Override
        public ValueSet values() {
            return DEFAULT_VALUES;
        }
    };

    /** An empty value set. */
    public static final ValueSet DEFAULT_VALUES = new ValueSetBuilder(new SparseArray<>()).build();

    private final SparseArray<Object> values;

    public ValueSetBuilder(SparseArray<Object> values) {
        this.values = values;
    }

    public static ValueSetBuilder create(int capacity) {
        return new ValueSetBuilder(new SparseArray<>(capacity));
    }

    public ValueSet build() {
        final SparseArray<Object> array = values;
        return new ValueSet() {
            @Override
            public SparseArray<Object> sparseArray() {
                return array;
            }

            @Override
            public int intValue(int key, int defaultValue) {
                Object value = array.get(key);
                return value instanceof Number ? ((Number) value).intValue() : defaultValue;
            }
        };
    }
}
