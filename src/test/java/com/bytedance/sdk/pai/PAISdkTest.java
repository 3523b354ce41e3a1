/*
 * Robolectric tests of the SDK's start, text-to-image, style and ad-report calls, run against one
 * StandInServer started for the class. Before each test the base-URL system property is pointed at
 * that server and the SDK is initialized; tests then call the SDK and block in await, which pumps
 * the main looper until a callback has fired. forgetStart clears the SDK's static start flag by
 * reflection, so start() takes its full path again. The static helpers await, forgetStart, start,
 * Callback and startedService are reused by PAIServiceCallsTest. The server records every request,
 * and tests assert on the counts and parameters it received.
 */
package com.bytedance.sdk.pai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.paistart.PAISdkInstance;
import com.bytedance.sdk.pai.model.PAIAdType;
import com.bytedance.sdk.pai.model.PAIAdn;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsModel;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsReq;
import com.bytedance.sdk.pai.model.PAIText2ImageConfig;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListReq;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.elnevio.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** The SDK's public calls (S1, S2, S10) against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PAISdkTest {
    /**
     * Shared by every test in the class and never cleared, so requests pile up across tests; tests
     * take a count before acting and compare after, or read only the latest request.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        // Clears the static start flag so that the first start() here runs the whole start path
        // instead of finding the SDK already started.
        forgetStart();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void initSdk() {
        // Set before every init because a test may point the SDK at a dead port; this puts the
        // next test back on the live server.
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.getBaseUrl());
        PAISdk.init(RuntimeEnvironment.getApplication(), "5001", new PAISdkConfig.Builder().build());
    }

    /**
     * Polls done for up to 20 seconds. Each round idles the Robolectric main looper, so callbacks
     * posted to the main thread run, then sleeps 10 ms so SDK worker threads can progress. If done
     * is already true it returns without idling; past the deadline fail() ends the test.
     */
    static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("no answer in time");
            Thread.sleep(10);
        }
    }

    /** A later process start: the start flag is process state. */
    static void forgetStart() throws Exception {
        // Reads a private static AtomicBoolean, hence get(null); renaming or retyping that field
        // makes this throw NoSuchFieldException or ClassCastException. Setting it to false lets
        // the next start() behave as on a fresh process.
        java.lang.reflect.Field f = PAISdkInstance.class.getDeclaredField("started");
        f.setAccessible(true);
        ((AtomicBoolean) f.get(null)).set(false);
    }

    static String start() throws Exception {
        // start() reports through its callback as "ok:msg", for example "true:..." on success, so
        // callers check only the prefix. The reference stays null until the callback runs, and
        // that is what await waits on.
        AtomicReference<String> result = new AtomicReference<>();
        PAISdk.start((ok, msg) -> result.set(ok + ":" + msg));
        await(() -> result.get() != null);
        return result.get();
    }

    /**
     * Holds the outcome of one asynchronous call. data or error is written before the volatile
     * done, so once await sees done the value is visible to the test thread; the other reference
     * stays null.
     */
    static class Callback<T> implements IPAIService.IPAICallback<T> {
        final AtomicReference<T> data = new AtomicReference<>();
        final AtomicReference<PAIError> error = new AtomicReference<>();
        volatile boolean done;

        @Override
        public void onSuccess(T t, PAIOthers others) {
            data.set(t);
            done = true;
        }

        @Override
        public void onError(PAIError e) {
            error.set(e);
            done = true;
        }
    }

    static IPAIService startedService() throws Exception {
        // Starts only when no earlier start succeeded, and asserts success, so the tests share one
        // started SDK; service() would be null after a failed start.
        if (!PAISdk.isStartSuccess()) assertTrue(start().startsWith("true"));
        return PAISdk.service();
    }

    @Test
    public void startRegistersTokenBindsDidLoadsSettingsAndLaterStartReusesToken() throws Exception {
        forgetStart();
        // Counts are taken first because earlier tests have already sent these requests.
        int tokens = server.getReceived("/user/token").size();
        int binds = server.getReceived("/user/bind_did").size();
        int settings = server.getReceived("/app/settings_v1").size();

        assertTrue(start().startsWith("true"));
        assertTrue(PAISdk.isStartSuccess());
        assertNotNull(PAISdk.service());
        assertNotNull(PAISdk.factory());
        assertFalse(PAISdk.getVersion().isEmpty());
        // One start binds the device and loads the settings exactly once each.
        assertEquals(binds + 1, server.getReceived("/user/bind_did").size());
        assertEquals(settings + 1, server.getReceived("/app/settings_v1").size());
        int afterFirst = server.getReceived("/user/token").size();
        // At most one token request: a token kept from an earlier start may be reused without
        // asking.
        assertTrue(afterFirst <= tokens + 1);

        forgetStart();
        assertTrue(start().startsWith("true"));
        // The second start, after the flag is cleared, sends no token request at all, so the token
        // outlives the repeated start.
        assertEquals(afterFirst, server.getReceived("/user/token").size());
    }

    @Test
    public void startWithServerUnreachableReportsFailure() throws Exception {
        int deadPort;
        // Binding port 0 picks a free loopback port, and closing the socket at once leaves nothing
        // listening there, so connections to it are refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            deadPort = s.getLocalPort();
        }
        System.setProperty(StandInServer.BASE_URL_PROPERTY, "http://127.0.0.1:" + deadPort);
        forgetStart();
        String result = start();
        assertTrue(result, result.startsWith("false"));
        assertFalse(PAISdk.isStartSuccess());
        // A failed start leaves service() null as well as isStartSuccess() false.
        assertNull(PAISdk.service());
    }

    @Test
    public void text2ImageReturnsUrlOfImageMadeFromPromptWithWireNames() throws Exception {
        IPAIService service = startedService();
        Callback<PAIText2ImageCompletionsModel> cb = new Callback<>();
        service.text2ImageCompletions(new PAIUnlockModel.Builder("free").build(),
                new PAIText2ImageCompletionsReq.Builder().prompt("poster, soft light, close-up, 9:16")
                        .config(new PAIText2ImageConfig.Builder().returnUrl(true).build()).build(), cb);
        await(() -> cb.done);
        assertNull(cb.error.get());
        String url = cb.data.get().getImageUrls().get(0);
        assertTrue(url.startsWith(server.getBaseUrl()));
        BufferedImage image;
        try (InputStream in = new URL(url).openStream()) {
            image = ImageIO.read(in);
        }
        // 288 by 512 is the 9:16 ratio named in the prompt: 288 / 512 = 0.5625 = 9 / 16.
        assertEquals(288, image.getWidth());
        assertEquals(512, image.getHeight());
        // Checks the names on the wire: prompt, unlock_type taken from the unlock model, and a
        // return_url key produced by returnUrl(true).
        Map<String, String> sent = last("/text2image/completions");
        assertEquals("poster, soft light, close-up, 9:16", sent.get("prompt"));
        assertEquals("free", sent.get("unlock_type"));
        assertTrue(sent.toString(), sent.containsKey("return_url"));
    }

    static Map<String, String> last(String path) {
        // Params of the latest request on the path; when none was received, get(-1) throws.
        java.util.List<StandInServer.Received> all = server.getReceived(path);
        return all.get(all.size() - 1).params;
    }

    @Test
    public void text2ImageErrorsReachOnErrorWithTheirCodes() throws Exception {
        IPAIService service = startedService();
        int sent = server.getReceived("/text2image/completions").size();
        Callback<PAIText2ImageCompletionsModel> illegal = new Callback<>();
        service.text2ImageCompletions(new PAIUnlockModel.Builder("free").build(),
                new PAIText2ImageCompletionsReq.Builder().prompt("x")
                        .config(new PAIText2ImageConfig.Builder().width(10).build()).build(), illegal);
        await(() -> illegal.done);
        assertEquals(-7, illegal.error.get().code);
        // A width of 10 is refused before any request goes out, since the count on the path is
        // unchanged.
        assertEquals(sent, server.getReceived("/text2image/completions").size());

        Callback<PAIText2ImageCompletionsModel> empty = new Callback<>();
        service.text2ImageCompletions(new PAIUnlockModel.Builder("free").build(),
                new PAIText2ImageCompletionsReq.Builder().prompt("").build(), empty);
        await(() -> empty.done);
        // An empty prompt also gives -7, this time with a sub-code and a request id filled in.
        assertEquals(-7, empty.error.get().code);
        assertEquals("empty_prompt", empty.error.get().subCode);
        assertNotNull(empty.error.get().requestId);
    }

    @Test
    public void styleListAndDetailComeFromServer() throws Exception {
        IPAIService service = startedService();
        Callback<PAIText2ImageStyleListModel> list = new Callback<>();
        service.text2ImageStyleList(new PAIText2ImageStyleListReq.Builder().page(1).pageSize(5).build(), list);
        await(() -> list.done);
        // A page size of 5 gives exactly 5 styles, with more still to come.
        assertEquals(5, list.data.get().getStyleList().size());
        assertTrue(list.data.get().getHasMore());

        Callback<PAIText2ImageStyleDetailModel> detail = new Callback<>();
        service.text2ImageStyleDetail(new PAIText2ImageStyleDetailReq.Builder().style("ink").build(), detail);
        await(() -> detail.done);
        assertEquals("ink", detail.data.get().getStyle());

        Callback<PAIText2ImageStyleDetailModel> none = new Callback<>();
        service.text2ImageStyleDetail(new PAIText2ImageStyleDetailReq.Builder().build(), none);
        await(() -> none.done);
        // A detail request with no style set fails with -7.
        assertEquals(-7, none.error.get().code);
    }

    @Test
    public void customAdShowAndCloseReportActionsAndCaveWorks() throws Exception {
        IPAIService service = startedService();
        int before = server.getReceived("/user/action_report").size();
        service.onCustomAdShow(PAIAdn.TOPON, PAIAdType.REWARD, "coins");
        service.onCustomAdClose(PAIAdType.REWARD);
        // Show and close each send one action report asynchronously, so the test waits until at
        // least two new reports have arrived.
        await(() -> server.getReceived("/user/action_report").size() >= before + 2);
        PAICave.applyCaveSettings(new java.util.HashMap<>());
        // Applying an empty settings map leaves no cave data.
        assertNull(PAICave.getCaveData());
    }
}
