/*
 * Runs a WebSocket server for tests on the speech-recognition route. Each text frame the SDK sends
 * is parsed into a JSON object and handed, with its integer event, to the test's Script. The
 * Script answers through a Reply, which wraps each answer as an event/payload object and sends it
 * with sendBinary. One Script serves every connection until stop shuts the server down.
 */
package com.elnevio.standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** A speech-recognition WebSocket server whose replies a test scripts, for servers that end early. */
public final class ScriptedAsrServer {
    /** Answers one frame of the SDK: its event and the frame as sent. */
    public interface Script {
        void onEvent(int event, JsonObject frame, Reply reply) throws IOException;
    }

    public interface Reply {
        void send(int event, String payload) throws IOException;
    }

    private final WsServer ws = new WsServer(new CopyOnWriteArrayList<>());

    /** Starts on a free loopback port; returns the base to set as pai.sdk.ws_base_url. */
    public String start(Script script) throws IOException {
        ws.route(StandInServer.API + "/asr/ws", query -> (connection, text) -> {
            JsonObject frame = AsrReplies.object(text);
            script.onEvent(frame.get("event").getAsInt(), frame, (event, payload) -> {
                JsonObject reply = new JsonObject();
                reply.addProperty("event", event);
                // The payload is stored as a string property, so a JSON payload goes out as an
                // escaped string nested inside the frame, not as a nested object.
                reply.addProperty("payload", payload);
                connection.sendBinary(reply.toString());
            });
        });
        return ws.start();
    }

    public void stop() {
        ws.stop();
    }
}
