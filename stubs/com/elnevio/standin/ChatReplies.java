// Stand-in for the AI SDK's server: chat completions, bot chat (SSE) and voice list replies, each computed from the request.
package com.elnevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers echo the last user message: "Echo: <text>" (bot: plus " (k image(s))"), streamed in
 * chunks of {@link #CHUNK} characters. Bot conversations, chats and messages are kept per server so
 * message_list, cancel_chat and submit_tool_outputs answer from what was said.
 */
final class ChatReplies {
    /** Characters per streamed chunk. */
    static final int CHUNK = 6;
    /** Voices per gender/age in the voice catalogue. */
    static final int VOICE_COUNT = 7;
    private final AtomicLong ids = new AtomicLong(100);
    /** conversation id -> messages, oldest first. */
    private final Map<String, List<JsonObject>> conversations = new HashMap<>();
    /** chat id -> chat object. */
    private final Map<String, JsonObject> chats = new HashMap<>();
    /** chats waiting for tool outputs. */
    private final Set<String> waitingForTools = new HashSet<>();

    static boolean wantsStream(StandInServer.Call call) {
        String accept = call.header("Accept");
        return accept != null && accept.contains("text/event-stream");
    }

    static JsonArray array(String json) {
        try {
            JsonElement e = json == null ? null : JsonParser.parseString(json);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    static String string(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        }
        return null;
    }

    static List<String> chunks(String text) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < text.length(); i += CHUNK) out.add(text.substring(i, Math.min(text.length(), i + CHUNK)));
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- chat/completions: RPC (JSON envelope) or, with Accept: text/event-stream, SSE chunks ending in "done".

    void chatCompletions(StandInServer.Call call) throws IOException {
        JsonArray messages = array(call.param("messages"));
        String text = null;
        int promptTokens = 0;
        for (JsonElement e : messages) {
            if (!e.isJsonObject()) continue;
            String content = string(e.getAsJsonObject(), "content");
            promptTokens += content == null ? 0 : content.length();
            if ("user".equals(string(e.getAsJsonObject(), "role"))) text = content;
        }
        boolean stream = wantsStream(call);
        if (text == null || text.isEmpty()) {
            String error = SdkReplies.error(call, -7, "param illegal: no user message", "no_user_message");
            if (stream) {
                try (StandInServer.SseStream s = call.sse()) {
                    s.event("message", error);
                }
            } else {
                call.json(200, error);
            }
            return;
        }
        String answer = "Echo: " + text;
        if (!stream) {
            JsonObject data = new JsonObject();
            data.add("choices", choices(answer, "stop"));
            data.add("usage", usage(promptTokens, answer.length()));
            call.json(200, SdkReplies.ok(call, data.toString()));
            return;
        }
        try (StandInServer.SseStream s = call.sse()) {
            List<String> parts = chunks(answer);
            for (int i = 0; i < parts.size(); i++) {
                boolean last = i == parts.size() - 1;
                JsonObject chunk = new JsonObject();
                chunk.addProperty("ret", 0);
                chunk.addProperty("msg", "");
                chunk.addProperty("request_id", call.requestId());
                chunk.add("choices", choices(parts.get(i), last ? "stop" : null));
                chunk.add("usage", last ? usage(promptTokens, answer.length()) : usage(0, 0));
                s.event("message", chunk.toString());
            }
            s.event("message", "done");
        }
    }

    private static JsonArray choices(String content, String finishReason) {
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", finishReason);
        JsonArray out = new JsonArray();
        out.add(choice);
        return out;
    }

    private static JsonObject usage(int prompt, int completion) {
        JsonObject u = new JsonObject();
        u.addProperty("prompt_tokens", prompt);
        u.addProperty("completion_tokens", completion);
        u.addProperty("total_tokens", prompt + completion);
        u.addProperty("price", 0);
        return u;
    }

    // ---- agent/chat and agent/submit_tool_outputs: SSE.

    void botChat(StandInServer.Call call) throws IOException {
        String botId = call.param("bot_id", "botId");
        JsonObject question = null;
        for (JsonElement e : array(call.param("additional_messages", "additionalMessages"))) {
            if (e.isJsonObject() && "user".equals(string(e.getAsJsonObject(), "role"))) question = e.getAsJsonObject();
        }
        try (StandInServer.SseStream s = call.sse()) {
            if (botId == null || question == null) {
                s.event("error", botId == null ? "bot_id required" : "additional_messages has no user message");
                return;
            }
            String text = "";
            int images = 0;
            String content = string(question, "content");
            if ("object_string".equals(string(question, "content_type", "contentType"))) {
                for (JsonElement item : array(content)) {
                    if (!item.isJsonObject()) continue;
                    String type = string(item.getAsJsonObject(), "type");
                    if ("image".equals(type)) images++;
                    else if ("text".equals(type)) text = string(item.getAsJsonObject(), "text");
                }
            } else if (content != null) {
                text = content;
            }
            String cid = call.param("conversation_id", "conversationId");
            JsonObject chat;
            synchronized (this) {
                if (cid == null) cid = "conv-" + ids.incrementAndGet();
                chat = chatObject("chat-" + ids.incrementAndGet(), cid, botId);
                chats.put(string(chat, "id"), chat);
                JsonObject q = message(chat, "user", "question", string(question, "content_type", "contentType"), content);
                conversations.computeIfAbsent(cid, k -> new ArrayList<>()).add(q);
            }
            if (text.startsWith("/tool")) {
                event(s, chat, "created");
                event(s, chat, "in_progress");
                JsonObject function = new JsonObject();
                function.addProperty("name", "echo");
                JsonObject args = new JsonObject();
                args.addProperty("text", text.substring(5).trim());
                function.addProperty("arguments", args.toString());
                JsonObject toolCall = new JsonObject();
                toolCall.addProperty("id", "call-" + ids.incrementAndGet());
                toolCall.addProperty("type", "function");
                toolCall.add("function", function);
                JsonArray calls = new JsonArray();
                calls.add(toolCall);
                JsonObject submit = new JsonObject();
                submit.add("tool_calls", calls);
                JsonObject action = new JsonObject();
                action.addProperty("type", "submit_tool_outputs");
                action.add("submit_tool_outputs", submit);
                synchronized (this) {
                    waitingForTools.add(string(chat, "id"));
                    chat.add("required_action", action);
                }
                event(s, chat, "requires_action");
                return;
            }
            answer(s, chat, "Echo: " + text + (images > 0 ? " (" + images + " image(s))" : ""), text);
        }
    }

    void submitToolOutputs(StandInServer.Call call) throws IOException {
        String chatId = call.param("chat_id", "chatId");
        JsonObject chat;
        synchronized (this) {
            chat = chatId != null && waitingForTools.remove(chatId) ? chats.get(chatId) : null;
            if (chat != null) chat.remove("required_action");
        }
        try (StandInServer.SseStream s = call.sse()) {
            if (chat == null) {
                s.event("error", "no chat " + chatId + " waits for tool outputs");
                return;
            }
            StringBuilder said = new StringBuilder();
            for (JsonElement e : array(call.param("tool_outputs", "toolOutputs"))) {
                if (!e.isJsonObject()) continue;
                if (said.length() > 0) said.append("; ");
                said.append(string(e.getAsJsonObject(), "output"));
            }
            answer(s, chat, "Tool said: " + said, said.toString());
        }
    }

    private JsonObject chatObject(String chatId, String cid, String botId) {
        JsonObject chat = new JsonObject();
        chat.addProperty("id", chatId);
        chat.addProperty("conversation_id", cid);
        chat.addProperty("bot_id", botId);
        chat.addProperty("created_at", now());
        chat.addProperty("status", "created");
        return chat;
    }

    private JsonObject message(JsonObject chat, String role, String type, String contentType, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", "msg-" + ids.incrementAndGet());
        m.addProperty("conversation_id", string(chat, "conversation_id"));
        m.addProperty("bot_id", string(chat, "bot_id"));
        m.addProperty("chat_id", string(chat, "id"));
        m.addProperty("role", role);
        m.addProperty("type", type);
        m.addProperty("content_type", contentType == null ? "text" : contentType);
        m.addProperty("content", content);
        m.addProperty("created_at", now());
        return m;
    }

    private void event(StandInServer.SseStream s, JsonObject chat, String status) throws IOException {
        String data;
        synchronized (this) {
            chat.addProperty("status", status);
            data = chat.toString();
        }
        s.event("conversation.chat." + status, data);
    }

    /** created, in_progress, the answer's deltas, completed message, a follow-up, completed chat, done. */
    private void answer(StandInServer.SseStream s, JsonObject chat, String answer, String topic) throws IOException {
        event(s, chat, "created");
        event(s, chat, "in_progress");
        JsonObject full;
        JsonObject followUp;
        synchronized (this) {
            full = message(chat, "assistant", "answer", "text", answer);
            followUp = message(chat, "assistant", "follow_up", "text", "Tell me more about " + topic);
            conversations.computeIfAbsent(string(chat, "conversation_id"), k -> new ArrayList<>()).add(full);
        }
        for (String part : chunks(answer)) {
            JsonObject delta = full.deepCopy();
            delta.addProperty("content", part);
            s.event("conversation.message.delta", delta.toString());
        }
        s.event("conversation.message.completed", full.toString());
        s.event("conversation.message.completed", followUp.toString());
        JsonObject usage = new JsonObject();
        usage.addProperty("token_count", topic.length() + answer.length());
        usage.addProperty("output_count", answer.length());
        usage.addProperty("input_count", topic.length());
        synchronized (this) {
            chat.addProperty("completed_at", now());
            chat.add("usage", usage);
        }
        event(s, chat, "completed");
        s.event("done", "[DONE]");
    }

    // ---- agent RPCs.

    void botInfo(StandInServer.Call call) throws IOException {
        String botId = call.param("bot_id", "botId");
        if (botId == null) {
            call.json(200, SdkReplies.error(call, -7, "param illegal: bot_id", "no_bot_id"));
            return;
        }
        JsonObject onboarding = new JsonObject();
        onboarding.addProperty("prologue", "Hello, I am bot " + botId + ".");
        JsonArray questions = new JsonArray();
        questions.add("What can you do?");
        questions.add("Tell me about " + botId);
        onboarding.add("suggested_questions", questions);
        JsonObject info = new JsonObject();
        info.addProperty("bot_id", botId);
        info.addProperty("name", "Bot " + botId);
        info.addProperty("description", "");
        info.addProperty("icon_url", call.baseUrl() + StandInServer.IMAGE_PATH
                + StandInServer.sha256Hex(botId).substring(0, 12) + "_96x96_" + String.format("%06x", SdkReplies.colourOf(botId)) + ".png");
        info.add("onboarding_info", onboarding);
        call.json(200, SdkReplies.ok(call, info.toString()));
    }

    /** A page of limit messages newest first, after the message after_id ("0": from the newest). */
    void messageList(StandInServer.Call call) throws IOException {
        String cid = call.param("conversation_id", "conversationId");
        String afterId = call.param("after_id", "afterId");
        int limit;
        try {
            limit = Integer.parseInt(call.param("limit") == null ? "20" : call.param("limit"));
        } catch (NumberFormatException e) {
            limit = -1;
        }
        if (cid == null || limit < 1 || limit > 100) {
            call.json(200, SdkReplies.error(call, -7, "param illegal: conversation_id/limit", "bad_page"));
            return;
        }
        List<JsonObject> all;
        synchronized (this) {
            all = new ArrayList<>(conversations.getOrDefault(cid, Collections.emptyList()));
        }
        Collections.reverse(all);
        int start = 0;
        if (afterId != null && !"0".equals(afterId)) {
            start = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (afterId.equals(string(all.get(i), "id"))) start = i + 1;
            }
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + limit); i++) page.add(all.get(i));
        String none = afterId == null ? "0" : afterId;
        JsonObject data = new JsonObject();
        data.add("data", page);
        data.addProperty("first_id", page.size() == 0 ? none : string(page.get(0).getAsJsonObject(), "id"));
        data.addProperty("last_id", page.size() == 0 ? none : string(page.get(page.size() - 1).getAsJsonObject(), "id"));
        data.addProperty("has_more", start + limit < all.size());
        call.json(200, SdkReplies.ok(call, data.toString()));
    }

    void cancelChat(StandInServer.Call call) throws IOException {
        String cid = call.param("conversation_id", "conversationId");
        String chatId = call.param("chat_id", "chatId");
        JsonObject chat;
        synchronized (this) {
            chat = chatId == null ? null : chats.get(chatId);
            if (chat != null && cid != null && cid.equals(string(chat, "conversation_id"))) {
                chat.addProperty("status", "canceled");
                waitingForTools.remove(chatId);
                chat = chat.deepCopy();
            } else {
                chat = null;
            }
        }
        if (chat == null) {
            call.json(200, SdkReplies.error(call, -7, "no chat " + chatId + " in conversation " + cid, "no_chat"));
            return;
        }
        JsonObject data = new JsonObject();
        data.add("chat_object", chat);
        call.json(200, SdkReplies.ok(call, data.toString()));
    }

    void uploadFile(StandInServer.Call call) throws IOException {
        String name = call.param("file_name", "fileName");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(call.param("file_data", "fileData") == null ? "" : call.param("file_data", "fileData"));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (name == null || bytes.length == 0) {
            call.json(200, SdkReplies.error(call, -7, "param illegal: file_name/file_data", "empty_file"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", "file-" + sha1Hex(bytes).substring(0, 12));
        data.addProperty("bytes", bytes.length);
        data.addProperty("file_name", name);
        data.addProperty("created_at", now());
        call.json(200, SdkReplies.ok(call, data.toString()));
    }

    // ---- voice/style_list.

    void voiceStyleList(StandInServer.Call call) throws IOException {
        long page = parse(call.param("page"), 1);
        long size = parse(call.param("page_size", "pageSize"), 10);
        if (page < 1 || size < 1 || size > 100) {
            call.json(200, SdkReplies.error(call, -7, "param illegal: page/page_size", "bad_page"));
            return;
        }
        String gender = call.param("gender") == null ? "any" : call.param("gender");
        String age = call.param("age") == null ? "any" : call.param("age");
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(VOICE_COUNT, page * size); i++) {
            JsonObject v = new JsonObject();
            v.addProperty("name", "Voice " + gender + "-" + age + "-" + (i + 1));
            v.addProperty("voice_type", "stub_" + gender + "_" + (i + 1));
            list.add(v);
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_more", page * size < VOICE_COUNT);
        data.addProperty("total", VOICE_COUNT);
        data.add("style_list", list);
        call.json(200, SdkReplies.ok(call, data.toString()));
    }

    static long parse(String s, long def) {
        try {
            return s == null ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String sha1Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
