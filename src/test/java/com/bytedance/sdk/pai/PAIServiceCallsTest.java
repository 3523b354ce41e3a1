/*
 * Robolectric tests of the SDK's chat, bot, file, login, payment, speech and bot-screen features,
 * run against a StandInServer shared by the class. Before each test, DeviceStandIns is installed,
 * both the HTTP and the WebSocket base URLs are put back on the shared server, and the SDK is
 * initialized and started. A test that redirects a URL therefore affects only itself. The listener
 * classes Chat, Bot and Asr collect callbacks in synchronized lists and volatile fields, so
 * PAISdkTest.await on the test thread sees what SDK threads wrote. Screen tests attach the bot
 * widget's fragment to a Robolectric activity and read its chat rows by forcing a layout of the
 * RecyclerView.
 */
package com.bytedance.sdk.pai;

import static com.bytedance.sdk.pai.PAISdkTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.bot.BotChatApi;
import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseReader;
import com.bytedance.sdk.pai.PAISdkTest.Callback;
import com.bytedance.sdk.pai.interfaces.*;
import com.bytedance.sdk.pai.model.*;
import com.bytedance.sdk.pai.model.asr.*;
import com.bytedance.sdk.pai.model.bot.*;
import com.bytedance.sdk.pai.model.pay.*;
import com.bytedance.sdk.pai.model.tts.*;
import com.bytedance.sdk.pai.paisdk_core.R;
import com.elnevio.designposter.DeviceStandIns;
import com.elnevio.standin.ScriptedAsrServer;
import com.elnevio.standin.StandInServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.*;

import io.noties.markwon.core.spans.StrongEmphasisSpan;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The SDK's service calls S3-S9 against the stand-in server, and the rules under them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PAIServiceCallsTest {
    /**
     * Never cleared, so requests accumulate across tests; tests read last() or compare counts
     * taken before acting.
     */
    private static StandInServer server;
    private IPAIService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        // Clears the SDK's static start flag so the first startedService() of this class really
        // starts the SDK.
        PAISdkTest.forgetStart();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startSdk() throws Exception {
        DeviceStandIns.install();
        // Both URLs are reset every time because some tests point them at a dead port or at a
        // ScriptedAsrServer and leave them there.
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.getBaseUrl());
        System.setProperty(StandInServer.WS_BASE_URL_PROPERTY, server.getWsBaseUrl());
        PAISdk.init(RuntimeEnvironment.getApplication(), "5001", new PAISdkConfig.Builder().build());
        // Starts only if no successful start is on record, so most tests reuse the already started
        // SDK.
        service = PAISdkTest.startedService();
    }

    private static Map<String, String> last(String path) {
        List<StandInServer.Received> all = server.getReceived(path);
        return all.get(all.size() - 1).params;
    }

    /**
     * The unlock model most calls send; tests check that it arrives as unlock_type "free".
     */
    private static PAIUnlockModel free() {
        return new PAIUnlockModel.Builder("free").build();
    }

    /**
     * Returns the same callback after waiting, so a call can be read straight off as
     * done(cb).data.get().
     */
    private static <T> Callback<T> done(Callback<T> cb) throws Exception {
        await(() -> cb.done);
        return cb;
    }

    /** Chat completion events until one says no more follows, or a failure. */
    static class Chat implements IPAIService.IPAIChatCompletionsCallback {
        /**
         * Synchronized because events arrive on SDK threads while the test thread reads the list.
         */
        final List<PAIChatCompletionsModel> events = Collections.synchronizedList(new ArrayList<>());
        final StringBuilder text = new StringBuilder();
        volatile PAIError error;
        volatile boolean done;

        @Override
        public void onEvent(PAIChatCompletionsModel m, PAIOthers others) {
            events.add(m);
            // Only the first choice's content is kept; an event without choices adds no text.
            if (m.getChoices() != null && !m.getChoices().isEmpty()) text.append(m.getChoices().get(0).getMessage().getContent());
            // done follows the latest event, so a streamed answer finishes with the first event
            // whose hasMore is false, and a non-streamed answer with its single event.
            done = !m.getHasMore();
        }

        @Override
        public void onFailure(PAIError e) {
            error = e;
            done = true;
        }
    }

    /**
     * Sends a system message and a user message, with temperature 0.5 in the config params, and
     * blocks until the answer is complete or has failed.
     */
    private Chat chat(boolean stream, String userText) throws Exception {
        Chat chat = new Chat();
        service.chatCompletions(free(), new PAIChatCompletionsReq.Builder()
                .addMessage(new PAIMessage.Builder().role(PAIRole.System).content("be brief").build())
                .addMessage(new PAIMessage.Builder().role(PAIRole.User).content(userText).build())
                .config(new PAIChatCompletionsConfig.Builder().stream(stream).params(new JSONObject().put("temperature", 0.5)).build())
                .build(), chat);
        await(() -> chat.done);
        return chat;
    }

    @Test
    public void chatCompletionsStreamsEchoInChunksAndNonStreamAnswersOnce() throws Exception {
        Chat streamed = chat(true, "hello there");
        assertNull(streamed.error);
        assertEquals("Echo: hello there", streamed.text.toString());
        // A streamed answer comes as more than two events, and the first one says more follows;
        // the joined text is "Echo: hello there".
        assertTrue(streamed.events.size() > 2 && streamed.events.get(0).getHasMore());
        // The temperature given as JSON 0.5 reaches the server as the string "0.5".
        assertEquals("0.5", last("/chat/completions").get("temperature"));
        assertEquals("free", last("/chat/completions").get("unlock_type"));

        Chat once = chat(false, "hi");
        assertNull(once.error);
        assertEquals(1, once.events.size());
        assertEquals("Echo: hi", once.text.toString());
        // 8 characters of "be brief", plus 2, the length of the user text "hi", plus 8 of "Echo:
        // hi" gives 18 tokens.
        assertEquals("be brief".length() + 2 + "Echo: hi".length(), once.events.get(0).getUsage().getTotalTokens());
    }

    @Test
    public void chatCompletionsWithoutUserTextFailBothWays() throws Exception {
        // An empty user text is refused with the same code and sub-code whether streamed or not.
        for (boolean stream : new boolean[]{true, false}) {
            Chat chat = chat(stream, "");
            assertEquals(-7, chat.error.code);
            assertEquals("no_user_message", chat.error.subCode);
        }
        int deadPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            deadPort = socket.getLocalPort();
        }
        System.setProperty(StandInServer.BASE_URL_PROPERTY, "http://127.0.0.1:" + deadPort); // no response at all
        // A refused connection reaches onFailure as -4; the URL is left pointing at the dead port
        // until startSdk resets it.
        assertEquals(-4, chat(true, "hi").error.code);
    }

    /** Bot chat callbacks: chat states, the answer's deltas, errors, end. */
    static class Bot implements IPAIBotChatCallback {
        /**
         * Every chat state in arrival order; lastChat() is the newest and throws if none has
         * arrived yet.
         */
        final List<BotChatDetail> chats = Collections.synchronizedList(new ArrayList<>());
        final StringBuilder answer = new StringBuilder();
        final List<PAIError> errors = Collections.synchronizedList(new ArrayList<>());
        volatile String requestId;
        volatile boolean ended;

        @Override public void onStart(PAIOthers others) { requestId = others.getRequestId(); }

        @Override
        public synchronized void onMessage(BotChatDetail detail, PAIBotMessage m) {
            if (detail != null) chats.add(detail);
            if (m != null && m.getType() == PAIBotMessageType.ANSWER && m.getStatus() == BotMessageStatus.DELTA) answer.append(m.getContent());
        }

        @Override public void onError(PAIError error) { errors.add(error); }
        @Override public void onEnd() { ended = true; }

        BotChatDetail lastChat() {
            return chats.get(chats.size() - 1);
        }
    }

    /**
     * Starts a streamed chat with bot b7 that saves history, without waiting. An empty
     * conversation id starts a new conversation whose id is read later from the last chat state.
     */
    private Bot botChat(String conversationId, String text) {
        Bot bot = new Bot();
        service.chatPAIBot(free(), new PAIBotChatConfig.Builder().botId("b7").conversationId(conversationId).stream(true)
                .autoSaveHistory(true).messages(Collections.singletonList(PAIBotMessage.buildUserQuestionText(text))).build(), bot);
        return bot;
    }

    @Test
    public void botChatStreamsAnswerRunsToolCallKeepsHistoryAndCancels() throws Exception {
        Bot first = botChat("", "hi");
        await(() -> first.ended);
        assertTrue(first.errors.isEmpty());
        assertNotNull(first.requestId);
        assertEquals("Echo: hi", first.answer.toString());
        assertEquals(BotChatStatus.COMPLETED, first.lastChat().getStatus());
        // The output count is 8, the length of "Echo: hi".
        assertEquals("Echo: hi".length(), first.lastChat().getUsage().getOutputCount());
        String cid = first.lastChat().getConversationId();

        Bot tool = botChat(cid, "/tool weather");
        // A tool request never ends the stream, so the test waits for the REQUIRES_ACTION state
        // instead of onEnd.
        await(() -> !tool.chats.isEmpty() && tool.lastChat().getStatus() == BotChatStatus.REQUIRES_ACTION);
        BotChatDetail waiting = tool.lastChat();
        ChatToolCall call = waiting.getRequiredAction().getSubmitToolOutputs().getToolCalls().get(0);
        assertEquals("{\"text\":\"weather\"}", call.getFunction().getArguments());
        Bot answer = new Bot();
        // The tool output "sunny" is sent for the first tool call's id and the waiting chat, and
        // the continued answer streams into a new listener.
        BotChatApi.submitToolOutputs(Collections.singletonList(ToolOutput.of(call.getId(), "sunny")),
                new PAIBotSubmitToolOutputsConfig.Builder().conversationId(cid).chatId(waiting.getChatId()).stream(true).build(), answer);
        await(() -> answer.ended);
        assertEquals("Tool said: sunny", answer.answer.toString());

        Callback<BotMessageList> page = new Callback<>();
        // afterId "0" with limit 3 gives the three newest messages, newest first; the page's
        // lastId then fetches the older ones.
        BotChatApi.getMessageList(new BotMessageListRequest.Builder().conversationId(cid).afterId("0").limit(3).build(), page);
        List<PAIBotMessage> newest = done(page).data.get().getMessageList();
        assertEquals(Arrays.asList("Tool said: sunny", "/tool weather", "Echo: hi"),
                Arrays.asList(newest.get(0).getContent(), newest.get(1).getContent(), newest.get(2).getContent()));
        assertTrue(page.data.get().isHasMore());
        Callback<BotMessageList> older = new Callback<>();
        BotChatApi.getMessageList(new BotMessageListRequest.Builder().conversationId(cid).afterId(page.data.get().getLastId()).limit(3).build(), older);
        assertEquals("hi", done(older).data.get().getMessageList().get(0).getContent());
        assertFalse(older.data.get().isHasMore());

        Callback<BotChatDetail> cancel = new Callback<>();
        // Cancels the chat that was left waiting for its tool output.
        BotChatApi.cancelChat(cid, waiting.getChatId(), cancel);
        assertEquals(BotChatStatus.CANCELLED, done(cancel).data.get().getStatus());
        Callback<BotChatDetail> noChatId = new Callback<>();
        BotChatApi.cancelChat(cid, null, noChatId);
        // A null chat id is refused before cancelChat returns: the error is read with no wait.
        assertEquals(-7, noChatId.error.get().code);
        Callback<BotChatDetail> unknown = new Callback<>();
        BotChatApi.cancelChat(cid, "chat-none", unknown);
        // An unknown chat id is sent and refused, so this one needs the wait.
        assertEquals(-7, done(unknown).error.get().code);
        // Every cancel request that reached the server carries a chat_id, so the null case sent
        // nothing.
        for (StandInServer.Received r : server.getReceived("/agent/cancel_chat")) assertNotNull(r.params.get("chat_id")); // nothing sent without one
    }

    @Test
    public void botInfoAndFileUploadAndTheirErrors() throws Exception {
        Callback<PAIBotInfo> info = new Callback<>();
        service.getPAIBotInfo("b7", info);
        assertEquals("Bot b7", done(info).data.get().getName());
        assertEquals("Hello, I am bot b7.", info.data.get().getOnboardingInfo().prologue);
        Callback<PAIBotInfo> noId = new Callback<>();
        service.getPAIBotInfo(null, noId);
        // A null bot id gives -6.
        assertEquals(-6, done(noId).error.get().code);
        Callback<PAIBotInfo> after = new Callback<>();
        service.getPAIBotInfo("b7", after);
        done(after); // sent after the refused call, so a request of that call would be here by now
        for (StandInServer.Received r : server.getReceived("/agent/get_bot_online_info")) assertNotNull(r.params.get("bot_id"));

        File file = File.createTempFile("upload", ".png");
        // A 300-byte temporary file is uploaded under its own name.
        Files.write(file.toPath(), new byte[300]);
        Callback<PAIBotFile> upload = new Callback<>();
        service.uploadBotFile("b7", file.getPath(), upload);
        assertTrue(done(upload).data.get().getId().startsWith("file-"));
        // file_name is the file's name, not its full path.
        assertEquals(file.getName(), last("/agent/upload_file").get("file_name"));
        Callback<PAIBotFile> missing = new Callback<>();
        service.uploadBotFile("b7", file.getPath() + ".none", missing);
        // A path that does not exist fails with -7.
        assertEquals(-7, done(missing).error.get().code);

        Bot notStreamed = new Bot();
        service.chatPAIBot(free(), new PAIBotChatConfig.Builder().botId("b7").stream(false).build(), notStreamed);
        // A bot chat with stream false is refused before chatPAIBot returns: the error is read
        // with no wait.
        assertEquals(-7, notStreamed.errors.get(0).code);
    }

    /** SSE rules: events cut across network chunks, multi-line data, comments; error/unknown/done event types. */
    @Test
    public void sseEventsSurviveSplitChunksAndEventTypesMapToCallbacks() throws Exception {
        server.route("/test/split", call -> {
            try (StandInServer.SseStream s = call.sse()) {
                // The comment line ": keep-alive" must be skipped, and the event name is cut
                // mid-word across two writes.
                s.raw(": keep-alive\nevent: conversation.message.del");
                // The 50 ms pauses make each write arrive as its own network read, so the reader
                // has to join the pieces.
                Thread.sleep(50);
                // The JSON is also cut inside the string "answer".
                s.raw("ta\ndata: {\"id\":\"m1\",\"type\":\"ans");
                Thread.sleep(50);
                // This event's data spans two data: lines, which are joined with a newline before
                // parsing; JSON allows that whitespace.
                s.raw("wer\",\"content\":\"Hi\"}\n\nevent: conversation.message.delta\ndata: {\"id\":\"m1\",\n");
                s.raw("data: \"type\":\"answer\",\"content\":\" you\"}\n\n");
                s.event("mystery", "x");
                s.event("error", "boom");
                s.event("done", "[DONE]");
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
        });
        Bot bot = new Bot();
        Request request = new Request.Builder().url(server.getBaseUrl() + "/test/split").build();
        // run returns only after the stream has ended and every callback has run, since the
        // assertions follow with no wait.
        SseReader.run(new OkHttpClient(), request, new SseConnection(request), BotChatApi.createStreamListener(bot));
        assertEquals("Hi you", bot.answer.toString());
        // The unknown event type "mystery" reaches onError as -2.
        assertEquals(-2, bot.errors.get(0).code);
        // An "error" event becomes code 9999 with its data as the message, and "done" ends the
        // listener.
        assertEquals(9999, bot.errors.get(1).code);
        assertEquals("boom", bot.errors.get(1).msg);
        assertTrue(bot.ended);
    }

    @Test
    public void loginLogoutChangeLoginStateAndDeviceIdIsTheDidSent() throws Exception {
        Callback<PAIUser> login = new Callback<>();
        service.login("user-42", login);
        assertEquals("user-42", done(login).data.get().ouid);
        assertTrue(service.isLogin());
        // The login sends a token request carrying the user id as ouid_params and the device id as
        // did.
        assertEquals("user-42", last("/user/token").get("ouid_params"));
        assertFalse(service.getDeviceId().isEmpty());
        assertEquals(service.getDeviceId(), last("/user/token").get("did"));

        Callback<PAIUser> logout = new Callback<>();
        service.logout(logout);
        assertNull(done(logout).error.get());
        assertFalse(service.isLogin());
        // Logout sends a new token request, and that one has no ouid_params.
        assertFalse(last("/user/token").containsKey("ouid_params"));
    }

    @Test
    public void protocolsSignAndPayStaysUnpaidThroughOrdersAndRenewal() throws Exception {
        Callback<Boolean> sign = new Callback<>();
        service.signedPayProtocol(Collections.singletonList(7L), sign);
        // Signing protocol 7 succeeds, after which 7 reads as signed while 8, never signed, does
        // not.
        assertTrue(done(sign).data.get());
        Callback<List<PAIProtocol>> protocols = new Callback<>();
        service.getPayProtocol(Arrays.asList(7L, 8L), protocols);
        assertTrue(done(protocols).data.get().get(0).isSigned());
        assertFalse(protocols.data.get().get(1).isSigned());

        Callback<PAIOrder> pay = new Callback<>();
        service.pay("vip_month", pay);
        String tradeNo = done(pay).data.get().getTradeNo();
        // A new order is unpaid, and it stays unpaid through checkOrder, the order list, renewal
        // cancelling and the renewal query.
        assertFalse(pay.data.get().isPaid());
        Callback<PAIOrder> check = new Callback<>();
        service.checkOrder(tradeNo, check);
        assertEquals(tradeNo, done(check).data.get().getTradeNo());
        assertFalse(check.data.get().isPaid());
        Callback<PAIOrderListRsp> orders = new Callback<>();
        // Page 1 of size 50 must hold the new order among everything earlier tests created.
        service.queryPayOrders(1, 50, orders);
        boolean listed = false;
        for (PAIOrder o : done(orders).data.get().getOrders()) {
            assertFalse(o.isPaid());
            listed |= o.getTradeNo().equals(tradeNo);
        }
        assertTrue(listed);
        Callback<PAIRenewal> cancel = new Callback<>();
        service.cancelRenewal(5L, 0L, cancel);
        assertFalse(done(cancel).data.get().isMember());
        Callback<PAIRenewal> renewal = new Callback<>();
        service.queryPayRenewal(renewal);
        assertFalse(done(renewal).data.get().isMember());

        Callback<PAIOrder> noOrder = new Callback<>();
        service.checkOrder("", noOrder);
        // An empty trade number is refused with -7.
        assertEquals(-7, done(noOrder).error.get().code);
        Callback<PAIOrderListRsp> badPage = new Callback<>();
        service.queryPayOrders(0, 10, badPage);
        // Page 0 is refused with -7; pages here start at 1.
        assertEquals(-7, done(badPage).error.get().code);
    }

    @Test
    public void ttsConnectionFollowsConfigKindAndVoiceListPages() throws Exception {
        IPAITTSCompletionsListener listener = new IPAITTSCompletionsListener() {
        };
        // The connection class follows the config class; a config of any other kind gives null.
        assertTrue(service.createPAITTSConnection(free(), new DirectIOTTSConfig(), listener) instanceof DirectIOTTSConnection);
        assertTrue(service.createPAITTSConnection(free(), new StreamOutputTTSConfig(), listener) instanceof StreamOutputTTSConnection);
        assertTrue(service.createPAITTSConnection(free(), new StreamIOTTSConfig(), listener) instanceof StreamIOTTSConnection);
        assertNull(service.createPAITTSConnection(free(), new IPAITTSConfig() {
        }, listener));
        // A null unlock model also gives null, not an error callback.
        assertNull(service.createPAITTSConnection(null, new DirectIOTTSConfig(), listener));

        Callback<PAIVoiceTypeListModel> voices = new Callback<>();
        service.voiceTypeList(new PAIVoiceTypeListReq.Builder().page(2).pageSize(5).gender("female").age("adult").build(), voices);
        List<PAIVoiceTypeListModel.PAIVoiceType> list = done(voices).data.get().getVoiceTypeList();
        // Page 2 with size 5 starts at the sixth voice, named "-6", and holds two voices with none
        // after, consistent with seven matching voices in all.
        assertEquals(2, list.size());
        assertEquals("Voice female-adult-6", list.get(0).getName());
        assertEquals("stub_female_6", list.get(0).getVoiceType());
        assertFalse(voices.data.get().getHasMore());
    }

    /** A speech-recognition session's callbacks. */
    static class Asr implements IPAIAsrListener {
        final List<PAIAsrResponse> results = Collections.synchronizedList(new ArrayList<>());
        volatile String requestId;
        volatile WSEndStatus end;
        volatile PAIError error;

        @Override public void onStart(PAIOthers others) { requestId = others.getRequestId(); }
        @Override public void onMessage(PAIAsrResponse response) { results.add(response); }
        @Override public void onEnd(WSEndStatus status) { end = status; }
        @Override public void onError(PAIError e) { error = e; }

        PAIAsrResponse last() {
            return results.get(results.size() - 1);
        }
    }

    /**
     * 16 kHz mono pcm with the given bit depth and request id "req-1".
     */
    private static PAIASRConfig asrConfig(int bits) {
        return new PAIASRConfig.Builder().setCluster("standin")
                .setAudio(new PAIASRConfig.Audio.Builder().setRate(16000).setBits(bits).setChannels(1).setFormat("pcm").build())
                .setRequest(new PAIASRConfig.Request.Builder().setReqid("req-1").setNbest(1).build()).build();
    }

    @Test
    public void asrConnectionSendsFedAudioAndEndsWithFinalResult() throws Exception {
        int frames = server.getReceived("/asr/ws").size();
        Asr asr = new Asr();
        IPAIAsrConnection connection = service.createPAIASRConnection(free(), asrConfig(16), asr);
        // At 16000 samples per second, 16 bits and one channel, audio is 32000 bytes a second, so
        // 3200 bytes is 100 ms and 1600 bytes is 50 ms.
        for (int i = 0; i < 3; i++) connection.sendASRMessage(new PAIASRMessage(new byte[3200]), true);
        connection.sendASRMessage(new PAIASRMessage(new byte[1600]), false); // false = the final chunk
        // Sent after the final chunk; the result of 3 × 100 + 50 = 350 ms shows it is not counted.
        connection.sendASRMessage(new PAIASRMessage(new byte[3200]), true);
        await(() -> asr.end != null || asr.error != null);
        assertNull(asr.error);
        assertEquals(10000, asr.end.statusCode);
        assertNotNull(asr.requestId);
        // One result per chunk up to the final one; the final result's sequence is -4, a negative
        // sequence whose size is the chunk count.
        assertEquals(4, asr.results.size());
        assertEquals(2, asr.results.get(1).getSequence());
        assertEquals(-4, asr.last().getSequence());
        assertEquals("heard 350 ms of audio", asr.last().getResult()[0].getText());
        assertEquals("req-1", asr.last().getReqid());
        // The second frame this session sent, at index frames + 1, carries unlock_type in its
        // text.
        assertTrue(server.getReceived("/asr/ws").get(frames + 1).params.get("text").contains("unlock_type"));
    }

    @Test
    public void asrSessionErrorsBeforeStartReachOnError() throws Exception {
        Asr locked = new Asr();
        // An empty unlock type fails before the session starts, with -7 and a sub-code.
        service.createPAIASRConnection(new PAIUnlockModel.Builder("").build(), asrConfig(16), locked)
                .sendASRMessage(new PAIASRMessage(new byte[3200]), false);
        await(() -> locked.error != null);
        assertEquals(-7, locked.error.code);
        assertEquals("no_unlock_type", locked.error.subCode);

        Asr badFormat = new Asr();
        // A 12-bit format is refused with -6, and onEnd is never called.
        service.createPAIASRConnection(free(), asrConfig(12), badFormat).sendASRMessage(new PAIASRMessage(new byte[3200]), false);
        await(() -> badFormat.error != null);
        assertEquals(-6, badFormat.error.code);
        assertNull(badFormat.end);

        ScriptedAsrServer refusing = new ScriptedAsrServer();
        // The scripted server answers every frame with -99 and an empty payload.
        System.setProperty(StandInServer.WS_BASE_URL_PROPERTY, refusing.start((event, frame, reply) -> reply.send(-99, "")));
        try {
            Asr noReason = new Asr();
            service.createPAIASRConnection(free(), asrConfig(16), noReason).sendASRMessage(new PAIASRMessage(new byte[3200]), false);
            await(() -> noReason.error != null);
            assertEquals(-2, noReason.error.code); // an end with an empty payload reads as a parse failure
        } finally {
            refusing.stop();
        }
    }

    @Test
    public void asrSessionsTheServerEndsEarlyLeaveNoSenderWaiting() throws Exception {
        ScriptedAsrServer early = new ScriptedAsrServer();
        // The script answers each event with a fixed reply and ends the session with a final
        // result after the first chunk.
        System.setProperty(StandInServer.WS_BASE_URL_PROPERTY, early.start((event, frame, reply) -> {
            if (event == -1) reply.send(-2, null);
            else if (event == 1) reply.send(50, null);
            else reply.send(352, "{\"data\":\"{\\\"sequence\\\":-1}\"}"); // the final result after the first chunk
        }));
        try {
            for (int i = 0; i < 2; i++) { // as many as the SDK's task threads
                Asr ended = new Asr();
                // Each chunk is sent with more to come, yet the server ends the session first;
                // each of the two sessions must still reach onEnd.
                service.createPAIASRConnection(free(), asrConfig(16), ended).sendASRMessage(new PAIASRMessage(new byte[3200]), true);
                await(() -> ended.end != null);
            }
        } finally {
            early.stop();
        }
        System.setProperty(StandInServer.WS_BASE_URL_PROPERTY, server.getWsBaseUrl());
        Asr asr = new Asr();
        // A normal session afterwards still completes, so the earlier sessions left no task thread
        // blocked; one 3200-byte chunk gives 100 ms.
        service.createPAIASRConnection(free(), asrConfig(16), asr).sendASRMessage(new PAIASRMessage(new byte[3200]), false);
        await(() -> asr.end != null);
        assertEquals("heard 100 ms of audio", asr.last().getResult()[0].getText());
    }

    @Test
    public void asrRecordStreamsMicrophoneUntilStopAndNeedsPermission() throws Exception {
        Asr denied = new Asr();
        // RECORD_AUDIO has not been granted, so start() reports -7.
        service.createPAIASRRecord(free(), asrConfig(16), denied).start();
        await(() -> denied.error != null);
        assertEquals(-7, denied.error.code);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Asr asr = new Asr();
        IPAIASRRecord record = service.createPAIASRRecord(free(), asrConfig(16), asr);
        record.start();
        await(() -> asr.results.size() >= 3);
        // Stop comes after at least three results have arrived, so several chunks have gone out.
        record.stop();
        await(() -> asr.end != null);
        assertEquals(10000, asr.end.statusCode);
        int chunks = -asr.last().getSequence();
        // The last result's sequence is minus the number of chunks, and all but the final chunk
        // count 100 ms each; for example, sequence -5 gives "heard 400 ms of audio".
        assertEquals("heard " + (chunks - 1) * 100 + " ms of audio", asr.last().getResult()[0].getText());
    }

    /** The views inside the chat rows now on screen, top to bottom. */
    private static List<View> rowViews(View root) {
        // Measures and lays the list out at a fixed 1080 by 4000 pixels, so rows are bound without
        // a real window; only rows that fit are children.
        RecyclerView list = root.findViewById(R.id.rv_msg);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is cast to ViewGroup and its direct children are collected; nested views
            // are not.
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) out.add(row.getChildAt(j));
        }
        return out;
    }

    /** Texts of the chat rows now on screen, top to bottom. */
    private static List<String> rows(View root) {
        List<String> out = new ArrayList<>();
        // Only TextViews are kept, so image rows add nothing.
        for (View v : rowViews(root)) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static TextView row(View root, String text) {
        // The first TextView whose text matches exactly, or null when no row on screen has it.
        for (View v : rowViews(root)) if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        return null;
    }

    private static View openBotScreen(IPAIBotChatListener listener) {
        // Answers the first tool call of any REQUIRES_ACTION chat with "sunny", as
        // BotChatApi.submitToolOutputs does in the direct bot test.
        IPAIBotToolListener tools = (detail, callback) -> callback.toolOutputs(Collections.singletonList(
                ToolOutput.of(detail.getRequiredAction().getSubmitToolOutputs().getToolCalls().get(0).getId(), "sunny")));
        // The widget id "screen-bot" is also the bot id the screen talks to and the key under
        // which its conversation is saved.
        IPAIWidget widget = PAISdk.factory().createBotChat(new PAIWidgetBotChatParams.Builder().id("screen-bot").listener(listener)
                .botToolListener(tools).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so requireView() has a view right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget.getFragment()).commitNow();
        View view = widget.getFragment().requireView();
        ((RecyclerView) view.findViewById(R.id.rv_msg)).setItemAnimator(null); // rows() reads laid-out rows at once
        return view;
    }

    @Test
    public void botChatScreenShowsOnboardingSendsAndStreamsAnswerThenHistory() throws Exception {
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        IPAIBotChatListener listener = new IPAIBotChatListener() {
            @Override public boolean isBlock(PAIBotChatBizType bizType, PAIBotMessage message) { return false; }
            @Override public void unlockFlowStart(PAIBotChatBizType bizType, UnlockCallback callback) { }
            @Override public void onChatResponse(PAIBotUsage usage, PAIOthers others) { events.add("usage " + usage.getOutputCount()); }
            @Override public void onEnter() { events.add("enter"); }
            @Override public void onBackBtnClick() { events.add("back"); }
        };
        View screen = openBotScreen(listener);
        // The screen opens with three rows: the prologue and two further texts.
        await(() -> rows(screen).size() == 3);
        assertEquals(Arrays.asList("Hello, I am bot screen-bot.", "What can you do?", "Tell me about screen-bot"), rows(screen));
        assertEquals("Bot screen-bot", ((TextView) screen.findViewById(R.id.tv_title_name)).getText().toString());

        ((TextView) screen.findViewById(R.id.et_input)).setText("hello");
        // Typing text makes the send button visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_send_msg).getVisibility());
        screen.findViewById(R.id.iv_send_msg).performClick();
        // Usage is reported with output count 11, the length of "Echo: hello".
        await(() -> events.contains("usage " + "Echo: hello".length()));
        await(() -> rows(screen).contains("Echo: hello"));
        // After the first send the two extra opening rows are gone, and only the prologue stays
        // above the exchange.
        assertEquals(Arrays.asList("Hello, I am bot screen-bot.", "hello", "Echo: hello"), rows(screen));
        ((TextView) screen.findViewById(R.id.et_input)).setText("/tool weather");
        screen.findViewById(R.id.iv_send_msg).performClick();
        // The tool answer runs through the tool listener and reports usage 16, the length of "Tool
        // said: sunny"; the three events are then enter and both usages.
        await(() -> rows(screen).contains("Tool said: sunny") && events.size() == 3);
        assertEquals(Arrays.asList("Hello, I am bot screen-bot.", "hello", "Echo: hello", "/tool weather", "Tool said: sunny"), rows(screen));
        screen.findViewById(R.id.iv_back).performClick();
        assertEquals(Arrays.asList("enter", "usage 11", "usage 16", "back"), events);

        View again = openBotScreen(listener);
        // Reopening shows the saved conversation's four messages and no prologue.
        await(() -> rows(again).size() == 4);
        assertEquals(Arrays.asList("hello", "Echo: hello", "/tool weather", "Tool said: sunny"), rows(again));
    }

    @Test
    public void botChatScreenRetriesADeclinedSendAndRendersTheAnswerAsMarkdown() throws Exception {
        boolean[] unlock = {false};
        View screen = openBotScreen(new IPAIBotChatListener() {
            // Every send is blocked and goes through unlockFlowStart, which confirms with whatever
            // unlock[0] holds at the time.
            @Override public boolean isBlock(PAIBotChatBizType bizType, PAIBotMessage message) { return true; }
            @Override public void unlockFlowStart(PAIBotChatBizType bizType, UnlockCallback callback) { callback.onConfirm(unlock[0], free()); }
            @Override public void onChatResponse(PAIBotUsage usage, PAIOthers others) { }
            @Override public void onEnter() { }
            @Override public void onBackBtnClick() { }
        });
        await(() -> rows(screen).size() == 3);
        ((TextView) screen.findViewById(R.id.et_input)).setText("**bold** move");
        screen.findViewById(R.id.iv_send_msg).performClick();
        // With unlock false the send fails and that row appears; clicking it once unlock is true
        // sends again.
        await(() -> rows(screen).contains("发送失败，点击重试"));
        unlock[0] = true;
        row(screen, "发送失败，点击重试").performClick();
        await(() -> rows(screen).contains("Echo: bold move"));
        // The user's row keeps the raw "**bold** move", while the answer is rendered as Markdown
        // with the asterisks removed.
        assertEquals(Arrays.asList("Hello, I am bot screen-bot.", "**bold** move", "Echo: bold move"), rows(screen));
        Spanned answer = (Spanned) row(screen, "Echo: bold move").getText();
        StrongEmphasisSpan[] bold = answer.getSpans(0, answer.length(), StrongEmphasisSpan.class);
        // The strong-emphasis span covers just "bold".
        assertEquals("bold", answer.subSequence(answer.getSpanStart(bold[0]), answer.getSpanEnd(bold[0])).toString());
    }

    @Test
    public void sentImageOpensFullScreenAndDownloadsToTheAlbum() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues photo = new ContentValues(); // a photo already in the album
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "a.png");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // A 40 by 30 PNG is written into the media store, so the picked image has real content.
        Uri picked = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        try (OutputStream out = resolver.openOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View screen = openBotScreen(null);
        await(() -> rows(screen).size() == 3);
        // Feeds the picker result straight to the fragment, with the photo's uri as data.
        FragmentManager.findFragment(screen).onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        TextView input = screen.findViewById(R.id.et_input);
        await(() -> {
            if (rows(screen).contains("look")) return true;
            input.setText("look"); // refused while the upload is pending
            screen.findViewById(R.id.iv_send_msg).performClick();
            return false;
        });
        View image = null;
        // Takes the last clickable ImageView among the rows; if none is found, image stays null
        // and the click throws.
        for (View v : rowViews(screen)) if (v instanceof ImageView && v.hasOnClickListeners()) image = v;
        image.performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        // The full-screen image loads asynchronously, so the test waits for a drawable before
        // downloading.
        await(() -> ((ImageView) full.findViewById(R.id.image_view)).getDrawable() != null);
        full.findViewById(R.id.iv_download).performClick();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The saved copy is a non-empty .jpg, whatever format the picked photo had.
        File saved = DeviceStandIns.albumImages(RuntimeEnvironment.getApplication()).get(0).getSecond();
        assertTrue(saved.getName().endsWith(".jpg"));
        assertTrue(saved.length() > 0);
        full.findViewById(R.id.iv_close).performClick();
        assertFalse(full.isShowing());
    }

    @Test
    public void answerRowsOfOneStreamEachKeepTheirOwnText() throws Exception {
        StandInServer twoAnswers = new StandInServer();
        twoAnswers.start();
        java.util.concurrent.CountDownLatch shown = new java.util.concurrent.CountDownLatch(1);
        // A separate server whose chat stream sends deltas for two answer ids, a1 and a2, then
        // holds the stream until the test has seen both rows.
        twoAnswers.route(StandInServer.API + "/agent/chat", call -> {
            try (StandInServer.SseStream s = call.sse()) {
                s.event("conversation.message.delta", "{\"id\":\"a1\",\"conversation_id\":\"c1\",\"type\":\"answer\",\"content\":\"Hi\"}");
                s.event("conversation.message.delta", "{\"id\":\"a2\",\"conversation_id\":\"c1\",\"type\":\"answer\",\"content\":\"Bye\"}");
                // The 20-second limit matches await's, so a stuck test does not hang this thread
                // forever.
                shown.await(20, java.util.concurrent.TimeUnit.SECONDS);
                s.event("conversation.message.delta", "{\"id\":\"a1\",\"conversation_id\":\"c1\",\"type\":\"answer\",\"content\":\" there\"}");
                s.event("done", "[DONE]");
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
        });
        System.setProperty(StandInServer.BASE_URL_PROPERTY, twoAnswers.getBaseUrl());
        try {
            View screen = openBotScreen(null);
            await(() -> rows(screen).size() == 3);
            ((TextView) screen.findViewById(R.id.et_input)).setText("hello");
            screen.findViewById(R.id.iv_send_msg).performClick();
            await(() -> rows(screen).contains("Bye"));
            shown.countDown(); // the first answer's next chunk comes after both rows are on screen
            await(() -> rows(screen).contains("Hi there"));
            // The late " there" joins the a1 row above "Bye", so each delta lands on the row of
            // its own id, not on the newest row.
            assertEquals(Arrays.asList("Hello, I am bot screen-bot.", "hello", "Hi there", "Bye"), rows(screen));
        } finally {
            // Only this server is stopped; startSdk points the base URL back at the shared server
            // for the next test.
            twoAnswers.stop();
        }
    }

    @Test
    public void savedConversationShowsItsNewestPageAndLoadsTheOlderOneAtTheTop() throws Exception {
        String cid = "";
        // Eleven exchanges in one conversation make 22 messages; each chat after the first reuses
        // the id the previous one returned.
        for (int i = 0; i < 11; i++) {
            Bot bot = botChat(cid, "q" + i);
            await(() -> bot.ended);
            cid = bot.lastChat().getConversationId();
        }
        // Saving the conversation id under the widget id makes the screen open that conversation.
        SimpleSPUtils.getInstance("PAI_BOT_CHAT").put("screen-bot", cid);
        View screen = openBotScreen(null);
        await(() -> rows(screen).size() == 22); // 20 newest, then the first row in sight asks for the rest
        // All 22 messages end up on screen, oldest first, from "q0" to "Echo: q10".
        assertEquals(Arrays.asList("q0", "Echo: q0", "q1"), rows(screen).subList(0, 3));
        assertEquals("Echo: q10", rows(screen).get(21));
    }
}
