// Stand-in for the AI SDK's server: a minimal RFC 6455 WebSocket listener on loopback (the JDK has no WebSocket server).
package com.elnevio.standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Accepts "GET path" upgrades for registered paths, answers 101 with Sec-WebSocket-Accept and an
 * X-Tt-Logid header, then hands each complete text message to the path's {@link Session}.
 * Handles fragmented and masked client frames, ping and close; server frames are unmasked.
 */
final class WsServer {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** One connection's handler. */
    interface Session {
        void onText(Connection connection, String text) throws IOException;
    }

    interface SessionFactory {
        Session open(Map<String, String> query);
    }

    private final Map<String, SessionFactory> routes = new ConcurrentHashMap<>();
    private final List<StandInServer.Received> received;
    private final AtomicLong counter = new AtomicLong();
    private ServerSocket socket;

    WsServer(List<StandInServer.Received> received) {
        this.received = received;
    }

    void route(String path, SessionFactory factory) {
        routes.put(path, factory);
    }

    /** Starts on a free loopback port; returns http://127.0.0.1:port (OkHttp upgrades http URLs). */
    synchronized String start() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    Thread t = new Thread(() -> serve(s), "standin-ws");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-ws-accept");
        accept.setDaemon(true);
        accept.start();
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + socket.getLocalPort();
    }

    synchronized void stop() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
    }

    private void serve(Socket s) {
        try (Socket sock = s) {
            InputStream in = sock.getInputStream();
            OutputStream out = sock.getOutputStream();
            String requestLine = line(in);
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            URI uri = parts.length >= 2 ? URI.create(parts[1]) : null;
            SessionFactory factory = uri == null ? null : routes.get(uri.getPath());
            String key = headers.get("sec-websocket-key");
            if (factory == null || key == null || !"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            Map<String, String> query = new LinkedHashMap<>();
            StandInServer.parseForm(uri.getRawQuery(), query);
            received.add(new StandInServer.Received("GET", uri.getPath(), query));
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\nX-Tt-Logid: ws" + Long.toHexString(System.nanoTime()) + counter.incrementAndGet() + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Connection connection = new Connection(out);
            Session session = factory.open(query);
            DataInputStream data = new DataInputStream(in);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            int messageOpcode = 0;
            while (!connection.closed) {
                int b0 = data.read();
                if (b0 < 0) return;
                int b1 = data.readUnsignedByte();
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = data.readUnsignedShort();
                else if (len == 127) len = data.readLong();
                byte[] mask = new byte[4];
                // Unlike RFC 6455, under which a server fails the connection on an unmasked client
                // frame, this stub accepts one: the mask stays all zero, so the XOR leaves the
                // payload unchanged.
                if ((b1 & 0x80) != 0) data.readFully(mask);
                byte[] payload = new byte[(int) len];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) {
                    connection.frame(8, payload);
                    return;
                } else if (opcode == 9) {
                    connection.frame(10, payload);
                } else if (opcode == 0 || opcode == 1 || opcode == 2) {
                    // A continuation frame (opcode 0) that arrives with no message started is
                    // appended here rather than failing the connection as RFC 6455 requires, and
                    // messageOpcode keeps the previous message's value.
                    if (opcode != 0) messageOpcode = opcode;
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        if (messageOpcode == 1) {
                            // RFC 6455 has an endpoint fail the connection on invalid UTF-8 in a
                            // text message; this stub decodes with String, which replaces
                            // malformed bytes with U+FFFD and passes the text on.
                            String text = new String(message.toByteArray(), StandardCharsets.UTF_8);
                            Map<String, String> frame = new LinkedHashMap<>();
                            frame.put("text", text);
                            received.add(new StandInServer.Received("WS", uri.getPath(), frame));
                            session.onText(connection, text);
                        }
                        message.reset();
                    }
                }
            }
        } catch (IOException | java.security.NoSuchAlgorithmException | RuntimeException ignored) {
            // the peer went away
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c = in.read(); c != -1; c = in.read()) {
            if (c == '\n') return sb.toString();
            if (c != '\r') sb.append((char) c);
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** The server side of one socket. */
    static final class Connection {
        private final OutputStream out;
        volatile boolean closed;

        Connection(OutputStream out) {
            this.out = out;
        }

        /** A binary frame holding the UTF-8 text (the SDK reads only binary frames). */
        void sendBinary(String text) throws IOException {
            frame(2, text.getBytes(StandardCharsets.UTF_8));
        }

        synchronized void frame(int opcode, byte[] payload) throws IOException {
            if (closed) return;
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >>> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >>> (8 * i)) & 0xff);
            }
            out.write(payload);
            out.flush();
            if (opcode == 8) closed = true;
        }
    }
}
