// Stand-in for the AI SDK's server: a loopback HTTP server whose every reply is computed from the request.
package com.elnevio.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The SDK's server on 127.0.0.1 with a port chosen at run time.
 *
 * <p>Use: {@code String base = new StandInServer().start();} then point the SDK at it with the
 * system property {@value #BASE_URL_PROPERTY} (or {@link #startAndConfigure()}, which does both),
 * or put "base_url" into PAISdkConfig.getInternalSettings(). {@code main} starts it and prints
 * {@code STANDIN_BASE_URL=...}.
 *
 * <p>Routes are registered in {@link #registerRoutes()}: {@link Route}s answer with
 * {@link Call#json}, {@link Call#bytes} or a {@link SseStream} from {@link Call#sse()}. The JDK
 * server cannot switch a connection to WebSocket, so websocket endpoints go on their own loopback
 * listener ({@link WsServer}, {@link #getWsBaseUrl()}, property {@value #WS_BASE_URL_PROPERTY}).
 */
public class StandInServer {
    public static final String BASE_URL_PROPERTY = "pai.sdk.base_url";
    /** The SDK's setting for the websocket base (http://host:port), served by a listener of its own. */
    public static final String WS_BASE_URL_PROPERTY = "pai.sdk.ws_base_url";
    public static final String API = "/csj_ai/api/v1";
    public static final String IMAGE_PATH = "/stub/image/";

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final AtomicLong requestCounter = new AtomicLong();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final WsServer ws = new WsServer(received);
    private String wsBaseUrl;
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    /**
     * One request's handler.
     */
    public interface Route {
        void handle(Call call) throws IOException;
    }

    public StandInServer() {
        registerRoutes();
    }

    protected void registerRoutes() {
        route(API + "/user/token", SdkReplies::token);
        route(API + "/user/bind_did", SdkReplies::bindDid);
        route(API + "/app/settings_v1", SdkReplies::settings);
        route(API + "/user/action_report", SdkReplies::actionReport);
        route(API + "/text2image/completions", SdkReplies::text2Image);
        route(API + "/text2image/style_list", SdkReplies::styleList);
        route(API + "/text2image/style_detail", SdkReplies::styleDetail);
        route(IMAGE_PATH, SdkReplies::image);
        ChatReplies chat = new ChatReplies();
        route(API + "/chat/completions", chat::chatCompletions);
        route(API + "/agent/chat", chat::botChat);
        route(API + "/agent/submit_tool_outputs", chat::submitToolOutputs);
        route(API + "/agent/get_bot_online_info", chat::botInfo);
        route(API + "/agent/message_list", chat::messageList);
        route(API + "/agent/cancel_chat", chat::cancelChat);
        route(API + "/agent/upload_file", chat::uploadFile);
        route(API + "/voice/style_list", chat::voiceStyleList);
        PayReplies pay = new PayReplies();
        route(API + "/user/query_protocol", pay::queryProtocol);
        route(API + "/user/sign_protocol", pay::signProtocol);
        route(API + "/pay/query_order", pay::queryOrder);
        route(API + "/pay/cancel_agreement", pay::cancelAgreement);
        route(API + "/user/member_right", pay::memberRight);
        route(API + "/user/order_list", pay::orderList);
        ws.route(API + "/asr/ws", query -> new AsrReplies());
    }

    /**
     * Exact path, or a prefix when the path ends with '/'.
     */
    public final void route(String path, Route route) {
        routes.put(path, route);
    }

    /**
     * Starts on 127.0.0.1 and a free port; returns the base URL, e.g. http://127.0.0.1:41234.
     */
    public synchronized String start() throws IOException {
        if (server != null) {
            return baseUrl;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        baseUrl = "http://" + getHost() + ":" + server.getAddress().getPort();
        wsBaseUrl = ws.start();
        return baseUrl;
    }

    /**
     * start() and set the SDK's base-URL system property to the result.
     */
    public String startAndConfigure() throws IOException {
        String url = start();
        System.setProperty(BASE_URL_PROPERTY, url);
        System.setProperty(WS_BASE_URL_PROPERTY, wsBaseUrl);
        return url;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            ws.stop();
            server = null;
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** http://127.0.0.1:port of the websocket listener (speech recognition). */
    public String getWsBaseUrl() {
        return wsBaseUrl;
    }

    /**
     * Requests received so far, oldest first (method, path and parameters).
     */
    public List<Received> getReceived() {
        return Collections.unmodifiableList(new ArrayList<>(received));
    }

    /**
     * Received requests whose path ends with the given suffix, e.g. "/user/action_report".
     */
    public List<Received> getReceived(String pathSuffix) {
        List<Received> out = new ArrayList<>();
        for (Received r : received) {
            if (r.path.endsWith(pathSuffix)) out.add(r);
        }
        return out;
    }

    /**
     * One received request.
     */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Received(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    public String getHost() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange, baseUrl, Long.toHexString(System.nanoTime()) + Long.toHexString(requestCounter.incrementAndGet()));
        received.add(new Received(call.method(), call.path(), call.params()));
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> entry : routes.entrySet()) {
                    if (entry.getKey().endsWith("/") && path.startsWith(entry.getKey())) {
                        route = entry.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                call.json(404, "{\"ret\":-404,\"msg\":\"no such path: " + SdkReplies.esc(path) + "\"}");
            } else {
                route.handle(call);
            }
        } catch (RuntimeException | IOException e) {
            if (!call.answered) {
                call.json(500, "{\"ret\":-500,\"msg\":\"" + SdkReplies.esc(String.valueOf(e)) + "\"}");
            }
        } finally {
            if (call.sse == null) {
                exchange.close();
            }
        }
    }

    /**
     * One request: its parameters (query and form body together) and the ways to answer.
     */
    public static final class Call {
        final HttpExchange exchange;
        final String baseUrl;
        final String requestId;
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] body;
        boolean answered;
        SseStream sse;

        Call(HttpExchange exchange, String baseUrl, String requestId) throws IOException {
            this.exchange = exchange;
            this.baseUrl = baseUrl;
            this.requestId = requestId;
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            this.body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (type == null || type.contains("x-www-form-urlencoded") || type.contains("text/event-stream"))) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
        }

        public String path() {
            return exchange.getRequestURI().getPath();
        }

        public String method() {
            return exchange.getRequestMethod();
        }

        public String baseUrl() {
            return baseUrl;
        }

        public String requestId() {
            return requestId;
        }

        public Map<String, String> params() {
            return params;
        }

        /**
         * First non-empty value among the given key spellings (snake_case and camelCase).
         */
        public String param(String... keys) {
            for (String key : keys) {
                String v = params.get(key);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public void json(int status, String json) throws IOException {
            bytes(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public void bytes(int status, String contentType, byte[] data) throws IOException {
            answered = true;
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.getResponseHeaders().set("X-Tt-Logid", requestId);
            exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            }
        }

        /**
         * Starts a text/event-stream reply; the route writes events and closes it.
         */
        public SseStream sse() throws IOException {
            answered = true;
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            exchange.getResponseHeaders().set("X-Tt-Logid", requestId);
            exchange.sendResponseHeaders(200, 0);
            sse = new SseStream(exchange);
            return sse;
        }
    }

    /**
     * A server-sent-events reply: event(type, data) writes "event:"/"data:" lines and flushes.
     */
    public static final class SseStream implements AutoCloseable {
        private final HttpExchange exchange;
        private final OutputStream out;

        SseStream(HttpExchange exchange) {
            this.exchange = exchange;
            this.out = exchange.getResponseBody();
        }

        public void event(String type, String data) throws IOException {
            StringBuilder sb = new StringBuilder();
            if (type != null) {
                sb.append("event: ").append(type).append('\n');
            }
            for (String line : String.valueOf(data).split("\n", -1)) {
                sb.append("data: ").append(line).append('\n');
            }
            sb.append('\n');
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        /** Writes raw text and flushes: lets a route cut an event across network chunks. */
        public void raw(String text) throws IOException {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        @Override
        public void close() throws IOException {
            try {
                out.close();
            } finally {
                exchange.close();
            }
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String sha256Hex(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        String url = server.start();
        System.out.println("STANDIN_BASE_URL=" + url);
        System.out.println("STANDIN_WS_BASE_URL=" + server.getWsBaseUrl());
        System.out.flush();
        Object lock = new Object();
        synchronized (lock) {
            lock.wait();
        }
    }
}
