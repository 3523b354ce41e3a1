/*
 * Parses a form-urlencoded response body into a new instance of the target class. The body is read
 * in the content type's charset or in UTF-8, then split into decoded key/value pairs.
 * populateFields copies each value into the declared field with the same name, converting it for
 * String, int, long, boolean and double fields and their wrappers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.serialize;

import com.bytedance.rpc.serialize.Deserializer;
import com.bytedance.sdk.commonsdk.biz.proguard.client.HttpResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.http.CharsetUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.util.RpcConstants;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class FormDeserializer extends Deserializer {
    public FormDeserializer(HttpResponse response, Type type) {
        super(response, type);
    }

    /**
     * Matches on the Java field name only and looks only at fields declared by the object's own
     * class. Keys with no matching field are ignored, and so are fields of other types. A value
     * such as "abc" for an int field throws NumberFormatException, and Boolean.parseBoolean gives
     * false for anything but "true" in any letter case.
     */
    private static Object populateFields(Object obj, Map<String, String> data) throws IllegalAccessException {
        Field[] declaredFields = obj.getClass().getDeclaredFields();

        for (Field field : declaredFields) {
            field.setAccessible(true);
            String fieldName = field.getName();

            if (data.containsKey(fieldName)) {
                String value = data.get(fieldName);
                Class<?> fieldType = field.getType();

                if (fieldType == String.class) {
                    field.set(obj, value);
                } else if (fieldType == int.class || fieldType == Integer.class) {
                    field.set(obj, Integer.parseInt(value));
                } else if (fieldType == long.class || fieldType == Long.class) {
                    field.set(obj, Long.parseLong(value));
                } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                    field.set(obj, Boolean.parseBoolean(value));
                } else if (fieldType == double.class || fieldType == Double.class) {
                    field.set(obj, Double.parseDouble(value));
                }
            }
        }
        return obj;
    }

    @Override
    public Object deserialize(HttpResponse response, Type type) {
        try {
            // The type must be a Class; a parameterized type fails this cast even before the
            // stream is checked.
            Class clazz = (Class) type;
            InputStream stream = response == null ? null : response.getStream();
            if (stream == null) {
                return null;
            }
            String encoding = RpcConstants.hasCharset(response.getContentType()) ?
                    CharsetUtils.charsetOf(response.getContentType()) : "UTF-8";
            if (String.class == type) {
                return RpcConstants.readString(stream, encoding);
            }
            // Example: "a=1&b=x%20y&c=&d" yields {a=1, b=x y}. "c=" splits to one element because
            // split drops trailing empty strings, and "d" has no '='. A repeated key keeps its
            // last value.
            String data = RpcConstants.readString(stream, encoding);
            String[] pairs = data.split("&");

            Map<String, String> keyValueMap = new HashMap<>();
            for (String pair : pairs) {
                String[] keyValue = pair.split("=");
                if (keyValue.length == 2) {
                    String key = URLDecoder.decode(keyValue[0], encoding);
                    String value = URLDecoder.decode(keyValue[1], encoding);
                    keyValueMap.put(key, value);
                }
            }

            // newInstance needs an accessible no-argument constructor.
            return populateFields(clazz.newInstance(), keyValueMap);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
