/*
 * Maps Java field and enum names to their JSON names for Gson. The same lookup, the
 * @SerializedName value or else the Java name, backs both field naming and enum conversion, and
 * gsonBuilder installs both, so any Gson built from it writes and reads the wire names.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gson;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The wire name of a field or enum constant: the value of its @SerializedName, else the Java name.
 */
public final class WireNames implements FieldNamingStrategy {
    public static final WireNames INSTANCE = new WireNames();

    private WireNames() {
    }

    public static String of(Field field) {
        SerializedName name = field.getAnnotation(SerializedName.class);
        // Only the annotation's primary value is used; any alternate names on it are not consulted
        // here.
        return name != null ? name.value() : field.getName();
    }

    @Override
    public String translateName(Field field) {
        return of(field);
    }

    /**
     * Gson that writes and reads fields and enums by their wire names.
     */
    public static GsonBuilder gsonBuilder() {
        return new GsonBuilder()
                .setFieldNamingStrategy(INSTANCE)
                .registerTypeAdapterFactory(ENUMS);
    }

    public static Gson gson() {
        return gsonBuilder().create();
    }

    /**
     * Enums by the wire name of each constant; an unknown name reads as null.
     */
    public static final TypeAdapterFactory ENUMS = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            // Declines non-enum types and the bare Enum class, so Gson falls back to its other
            // adapters for them.
            if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
                return null;
            }
            // A constant with its own body has an anonymous subclass that is not itself an enum
            // class, so the declaring enum one level up is used instead.
            if (!raw.isEnum()) {
                raw = raw.getSuperclass();
            }
            return (TypeAdapter<T>) new EnumAdapter(raw);
        }
    };

    private static final class EnumAdapter<E extends Enum<E>> extends TypeAdapter<E> {
        private final Map<String, E> byName = new HashMap<>();
        private final Map<E, String> toName = new HashMap<>();

        EnumAdapter(Class<E> type) {
            // getField works because each enum constant is a public static field named after the
            // constant; if the lookup fails, the Java name stays the wire name.
            for (E constant : type.getEnumConstants()) {
                String name = constant.name();
                try {
                    name = of(type.getField(constant.name()));
                } catch (NoSuchFieldException ignored) {
                }
                byName.put(name, constant);
                // Both the wire name and the Java name read back to the constant, so for a
                // constant FOO marked "foo", both "foo" and "FOO" read as FOO, while writing
                // always gives "foo".
                byName.put(constant.name(), constant);
                toName.put(constant, name);
            }
        }

        @Override
        public void write(JsonWriter out, E value) throws IOException {
            out.value(value == null ? null : toName.get(value));
        }

        @Override
        public E read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // A string naming no constant reads as null instead of throwing.
            return byName.get(in.nextString());
        }
    }
}
