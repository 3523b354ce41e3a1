// Stand-in for the AI SDK's speech-recognition server: the WebSocket session, every result computed from the audio received.
package com.elnevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Base64;

/**
 * One session: -1 (common params) -> -2; 1 (config) -> 50, or -3 for a bad audio format; each 200
 * (audio chunk) -> 352 with "heard <ms> ms of audio" for all audio so far, sequence = chunk number,
 * negated on the final chunk (event_flag 1). No unlock_type -> -99 with ret -7.
 */
final class AsrReplies implements WsServer.Session {
    private final String reqidFallback;
    private int rate = 16000;
    private int bits = 16;
    private int channels = 1;
    private String reqid;
    private boolean configured;
    private long bytes;
    private int chunks;

    AsrReplies() {
        reqidFallback = "asr-" + Long.toHexString(System.nanoTime());
    }

    static JsonObject object(String json) {
        try {
            JsonElement e = json == null ? null : JsonParser.parseString(json);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static int positive(JsonObject o, String key, int def) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsInt() : def;
    }

    private static void send(WsServer.Connection c, int event, String payload) throws IOException {
        JsonObject frame = new JsonObject();
        frame.addProperty("event", event);
        if (payload != null) frame.addProperty("payload", payload);
        c.sendBinary(frame.toString());
    }

    @Override
    public void onText(WsServer.Connection c, String text) throws IOException {
        JsonObject frame = object(text);
        int event = frame.has("event") ? frame.get("event").getAsInt() : Integer.MIN_VALUE;
        JsonObject payload = object(ChatReplies.string(frame, "payload"));
        switch (event) {
            case -1:
                if (ChatReplies.string(payload, "unlock_type") == null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("ret", -7);
                    error.addProperty("msg", "unlock_type required");
                    error.addProperty("request_id", reqidFallback);
                    error.addProperty("sub_ret", "no_unlock_type");
                    send(c, -99, error.toString());
                } else {
                    send(c, -2, null);
                }
                break;
            case 1:
                JsonObject audio = payload.has("audio") && payload.get("audio").isJsonObject() ? payload.getAsJsonObject("audio") : new JsonObject();
                rate = positive(audio, "rate", 16000);
                bits = positive(audio, "bits", 16);
                channels = positive(audio, "channels", 1);
                JsonObject request = payload.has("request") && payload.get("request").isJsonObject() ? payload.getAsJsonObject("request") : new JsonObject();
                reqid = ChatReplies.string(request, "reqid");
                if (rate <= 0 || (bits != 8 && bits != 16) || channels < 1 || channels > 2) {
                    send(c, -3, null);
                    return;
                }
                configured = true;
                send(c, 50, null);
                break;
            case 200:
                if (!configured) {
                    send(c, -3, null);
                    return;
                }
                String b64 = ChatReplies.string(payload, "binary_data_base64");
                bytes += b64 == null ? 0 : Base64.getMimeDecoder().decode(b64).length;
                chunks++;
                boolean last = frame.has("event_flag") && frame.get("event_flag").getAsInt() == 1;
                send(c, 352, result(last ? -chunks : chunks, last));
                break;
            default:
                send(c, -3, null);
        }
    }

    /** {"data": "<response JSON>"}, the result of the audio received so far. */
    private String result(int sequence, boolean definite) {
        long ms = bytes * 1000 / ((long) rate * bits / 8 * channels);
        String text = "heard " + ms + " ms of audio";
        JsonObject utterance = new JsonObject();
        utterance.addProperty("text", text);
        utterance.addProperty("start_time", 0);
        utterance.addProperty("end_time", ms);
        utterance.addProperty("definite", definite);
        utterance.add("words", new JsonArray());
        JsonArray utterances = new JsonArray();
        utterances.add(utterance);
        JsonObject result = new JsonObject();
        result.addProperty("text", text);
        result.addProperty("confidence", 0);
        result.add("utterances", utterances);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject addition = new JsonObject();
        addition.addProperty("duration", String.valueOf(ms));
        JsonObject response = new JsonObject();
        String id = reqid == null ? reqidFallback : reqid;
        response.addProperty("reqid", id);
        response.addProperty("code", 1000);
        response.addProperty("message", "Success");
        response.addProperty("sequence", sequence);
        response.add("result", results);
        response.add("addition", addition);
        JsonObject data = new JsonObject();
        data.addProperty("data", response.toString());
        return data.toString();
    }
}
