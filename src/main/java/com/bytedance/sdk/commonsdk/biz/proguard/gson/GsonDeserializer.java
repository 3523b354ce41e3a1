/*
 * Turns an HTTP response body into an object of the requested type. The body is read as text in
 * the charset named by the content type, or in UTF-8 when it names none. String and JSONObject
 * targets are built directly, and every other type goes through the supplied Gson.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gson;

import com.bytedance.rpc.serialize.Deserializer;
import com.bytedance.sdk.commonsdk.biz.proguard.client.HttpResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.http.CharsetUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.util.RpcConstants;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;

import org.json.JSONObject;

public class GsonDeserializer extends Deserializer {
    private Gson gson;

    public GsonDeserializer(Gson gson, HttpResponse response, Type type) {
        super(response, type);
        this.gson = gson;
    }

    @Override
    public Object deserialize(HttpResponse response, Type type) {
        try {
            // A null response or a null body stream yields null rather than an error.
            InputStream stream = response == null ? null : response.getStream();
            if (stream == null) {
                return null;
            }
            String charset = RpcConstants.hasCharset(response.getContentType()) ?
                    CharsetUtils.charsetOf(response.getContentType()) : "UTF-8";
            if (String.class == type) {
                return RpcConstants.readString(stream, charset);
            }
            if (JSONObject.class == type) {
                return new JSONObject(RpcConstants.readString(stream, charset));
            }
            return gson.fromJson(RpcConstants.readString(stream, charset), type);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
