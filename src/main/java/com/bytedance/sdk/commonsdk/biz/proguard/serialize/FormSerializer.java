/*
 * Writes an object's fields as a URL-encoded key=value&key=value string. Each non-static declared
 * field becomes one pair, keyed by its SerializedName value or by the field name. Simple values
 * are written with toString and all others as Gson JSON, and the result is encoded in the content
 * type's charset or in UTF-8.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.serialize;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.rpc.serialize.Serializer;
import com.bytedance.sdk.commonsdk.biz.proguard.http.CharsetUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.util.RpcConstants;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;

public class FormSerializer extends Serializer {
    Gson gson;

    public FormSerializer(Object body, SerializeType serializeType, Gson gson) {
        super(body, serializeType);
        this.gson = gson;
    }

    @Override
    public byte[] serialize(Object object, String contentType) throws UnsupportedEncodingException, IllegalAccessException {
        String charset = RpcConstants.hasCharset(contentType) ? CharsetUtils.charsetOf(contentType) : "UTF-8";

        // Only fields declared by the object's own class are read, and reflection returns them in
        // no guaranteed order, so the order of the pairs can vary.
        Field[] fields = object.getClass().getDeclaredFields();
        StringBuilder formUrlEncoded = new StringBuilder();

        for (Field field : fields) {
            // Static fields are skipped, while transient fields are not.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }

            field.setAccessible(true);
            SerializedName annotation = field.getAnnotation(SerializedName.class);
            // @SerializedName supplies the key; without it the field name is used.
            String key = annotation == null ? field.getName() : annotation.value();

            Object fieldValue = field.get(object);
            // Null fields, and further on any value that renders as an empty string, are left out
            // entirely rather than sent as "key=".
            if (null == fieldValue) {
                continue;
            }

            String valueString;
            if (fieldValue instanceof String
                    || fieldValue instanceof Long
                    || fieldValue instanceof Integer
                    || fieldValue instanceof Float
                    || fieldValue instanceof Double
                    || fieldValue instanceof Boolean
                    || fieldValue instanceof Byte) {
                valueString = fieldValue.toString();
            } else {
                // Other types, such as lists, nested objects or Character, are sent as their JSON
                // text; for example, a list of 1 and 2 becomes the value [1,2] before URL
                // encoding.
                valueString = gson.toJson(fieldValue);
            }

            if (valueString.isEmpty()) {
                continue;
            }

            // The separator is added only once a pair already exists, so no leading or trailing
            // '&' appears.
            if (formUrlEncoded.length() > 0) {
                formUrlEncoded.append("&");
            }
            // Example: name="a b" and count=3 give name=a+b&count=3, since URLEncoder turns spaces
            // into '+'.
            formUrlEncoded.append(URLEncoder.encode(key, charset)).append("=").append(URLEncoder.encode(valueString, charset));
        }

        return formUrlEncoded.toString().getBytes(charset);
    }
}
