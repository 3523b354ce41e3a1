/*
 * Blocks the calling thread until the stream ends or fails, and calls the listener on that same
 * thread. The call is attached to the connection before execute, so a cancel from another thread
 * stops the read. An IOException caused by that cancel ends as onClosed, not onFailure. The
 * response is closed on every exit.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one SSE request on the calling thread: opens it, checks for 2xx text/event-stream, then
 * parses "id:", "event:" and "data:" lines (multi-line data joined by '\n') and reports each event
 * at its blank line.
 */
public final class SseReader {
    private SseReader() {
    }

    public static void run(OkHttpClient client, Request request, SseConnection connection, SseListener listener) {
        Call call = client.newCall(request);
        connection.attach(call);
        Response response = null;
        try {
            response = call.execute();
            ResponseBody body = response.body();
            // A missing body or content type gives an empty type, which fails the check below;
            // "text/event-stream; charset=utf-8" passes because only the prefix is compared.
            String type = body == null || body.contentType() == null ? "" : body.contentType().toString();
            if (!response.isSuccessful() || body == null || !type.startsWith("text/event-stream")) {
                listener.onFailure(connection, new IOException("unexpected SSE response: HTTP " + response.code() + " " + type), response);
                return;
            }
            listener.onOpen(connection, response);
            BufferedReader reader = new BufferedReader(new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8));
            String id = null;
            String event = null;
            StringBuilder data = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    // A blank line dispatches; a block with only id or event lines and no data
                    // sends nothing.
                    if (data != null) {
                        listener.onEvent(connection, id, event == null ? "message" : event, data.toString());
                    }
                    // id is not reset, so it carries over to later events until a new id line
                    // arrives.
                    event = null;
                    data = null;
                    continue;
                }
                if (line.startsWith(":")) continue;
                int colon = line.indexOf(':');
                String field = colon < 0 ? line : line.substring(0, colon);
                String value = colon < 0 ? "" : line.substring(colon + 1);
                // Only one leading space is dropped: "data:  x" gives " x".
                if (value.startsWith(" ")) value = value.substring(1);
                switch (field) {
                    case "id":
                        id = value;
                        break;
                    case "event":
                        event = value;
                        break;
                    case "data":
                        if (data == null) data = new StringBuilder(value);
                        else data.append('\n').append(value);
                        break;
                    default:
                        break;
                }
            }
            // A stream that ends without a final blank line still delivers its pending data.
            if (data != null) {
                listener.onEvent(connection, id, event == null ? "message" : event, data.toString());
            }
            listener.onClosed(connection);
        } catch (IOException e) {
            if (!connection.isCanceled()) {
                listener.onFailure(connection, e, response);
            } else {
                listener.onClosed(connection);
            }
        } finally {
            if (response != null) response.close();
        }
    }
}
