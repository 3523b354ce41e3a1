/*
 * Encodes a request body as JSON bytes in the content type's charset, or in UTF-8 when the content
 * type names none.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gson;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.rpc.serialize.Serializer;
import com.bytedance.sdk.commonsdk.biz.proguard.http.CharsetUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.util.RpcConstants;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class GsonSerializer extends Serializer {
    private Gson gson;

    public GsonSerializer(Gson gson, Object body, SerializeType serializeType) {
        super(body, serializeType);
        this.gson = gson;
    }

    @Override
    public byte[] serialize(Object body, String contentType) throws UnsupportedEncodingException {
        String charset = RpcConstants.hasCharset(contentType) ? CharsetUtils.charsetOf(contentType) : "UTF-8";
        // JSONObject and JsonElement already hold JSON, so their toString output is sent as is,
        // and other objects go through Gson; an unknown charset name throws
        // UnsupportedEncodingException.
        return ((body instanceof JSONObject) || (body instanceof JsonElement) ? body.toString() : gson.toJson(body)).getBytes(charset);
    }
}
