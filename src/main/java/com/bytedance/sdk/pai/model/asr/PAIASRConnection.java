/*
 * Streams audio to a speech recognition service over a websocket and turns the server's numbered
 * events into listener callbacks on the main thread. The first sendASRMessage call queues its
 * message and opens the socket through RetryCall. When the socket opens, common params go out as
 * event -1, event -2 is answered with the serialized config as event 1, and event 50 starts a
 * background task that sends queued audio as event 200 frames. Results arrive as event 352, and a
 * negative sequence completes the session. Some error events reset state and retry on a new
 * socket; the other end paths go through closeWebSocket, which reports metrics and marks the
 * session ended.
 */
package com.bytedance.sdk.pai.model.asr;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiService;
import com.bytedance.sdk.commonsdk.biz.proguard.bot.EventReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.response.BaseResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.websocket.RetryCall;
import com.bytedance.sdk.commonsdk.biz.proguard.websocket.UrlProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.websocket.WebSocketDelegate;
import okio.ByteString;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import com.bytedance.sdk.djx.utils.thread.TTExecutor;
import com.bytedance.sdk.djx.utils.thread.TTRunnable;
import com.bytedance.sdk.pai.interfaces.IPAIAsrConnection;
import com.bytedance.sdk.pai.interfaces.IPAIAsrListener;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.RetryConfig;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.utils.CryptoUtils;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class PAIASRConnection implements IPAIAsrConnection {

    /**
     * Listener callbacks are posted here, so they run on the main thread in posting order rather
     * than on the socket thread that received the event.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    PAIUnlockModel unlockModel;
    PAIASRConfig config;
    IPAIAsrListener listener;
    private RetryCall httpCall;
    private RetryConfig retryConfig;
    /**
     * 0 before the first message, 1 while connecting or after a reset, 150 once event 50 has
     * arrived, or the code of an ending event (51 or -3). The -99 case and endOnMessageError
     * choose their callback by whether state is 150.
     */
    private volatile int state = 0;
    private long startTime = 0;
    /**
     * Counts calls to sendASRMessage that got past the canSend check, not frames written. It is
     * never reset on retry and is reported as msg_send_cnt.
     */
    private final AtomicInteger sentMessageCount = new AtomicInteger();
    private String logId = "";
    /**
     * Taken from the X-Salt header on each open. While it is null or empty, frames are sent and
     * read as plain text.
     */
    private String salt = null;
    private long wsConnectCost = 0L;
    /**
     * Both codes go into the end report and start at 2, which resetState restores. wsResult
     * becomes 1 on event 50 and 3 on -3. endStatus becomes 1 on completion, 3 on a message error,
     * 6 on -99 and 7 on -98.
     */
    private int wsResult = 2;
    private int endStatus = 2;
    /**
     * Holds the caller's audio until a sender task takes it. The queue is kept across retries, so
     * audio queued before a reconnect is sent on the new socket.
     */
    private final LinkedBlockingDeque<PAIASRMessage> messageQueue = new LinkedBlockingDeque<>();
    /** The thread of the task sending queued audio, guarded by messageQueue. */
    private Thread sender;

    public PAIASRConnection(PAIUnlockModel unlockModel,
                            PAIASRConfig config,
                            IPAIAsrListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.listener = listener;
        // Read once here and reused for every attempt of this connection.
        this.retryConfig = config.getRetryConfig();
    }

    /**
     * Unwraps three layers: the outer frame, then its payload string parsed as JSON, then that
     * object's data string decoded by Gson. A Gson syntax error returns null, and the 352 case
     * handles null as a message error.
     */
    private PAIAsrResponse parseResponse(String data) {
        try {
            JSONObject json = JSON.build(data);
            if (json != null) {
                return new Gson().fromJson(JSON.build(json.optString("payload")).optString("data"), PAIAsrResponse.class);
            }
        } catch (JsonSyntaxException ignored) {
        }
        return null;
    }

    /**
     * Frames a control event as {event, payload}, where payload is the JSON object turned into a
     * string rather than nested; a null payload omits the key. The frame is encrypted with the
     * salt of the current socket.
     */
    private String buildEventJson(int event, JSONObject payload) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", event);
            if (payload != null) {
                json.put("payload", payload.toString());
            }
        } catch (JSONException ignored) {
        }
        LogUtils.d("PAIASRConnection", "PAIASRConnection send event code = " + event);
        return encryptPayload(json.toString(), salt);
    }

    private String encryptPayload(String json, String salt) {
        return TextUtils.isEmpty(salt) ? json : CryptoUtils.encrypt(json, salt);
    }


    private volatile WebSocket webSocket = null;

    /**
     * Audio frame: event 200, with event_flag 0 when the message's last is true and 1 otherwise.
     * The bytes are Base64-encoded inside a stringified payload object, and Base64.DEFAULT inserts
     * a line break every 76 output characters.
     */
    private String buildAudioEvent(PAIASRMessage messageData) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", 200);
            if (messageData.last) {
                json.put("event_flag", 0);
            } else {
                json.put("event_flag", 1);
            }
            json.put("payload", new JSONObject().put("binary_data_base64", Base64.encodeToString(messageData.data, Base64.DEFAULT)).toString());
        } catch (JSONException ignored) {
        }
        return encryptPayload(json.toString(), salt);
    }


    private String decryptPayload(String json, String salt) {
        return TextUtils.isEmpty(salt) ? json : CryptoUtils.decrypt(json, salt);
    }


    /**
     * Builds the socket URL from UrlProvider plus ApiService's query params, skipping empty keys,
     * and hands the GET request to RetryCall with a new listener. httpCall is kept so later events
     * can ask it to retry.
     */
    private void startRequest() {
        String url = UrlProvider.getUrl();
        Map<String, String> paramsMap = ApiService.getQueryParams();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        for (String k : paramsMap.keySet()) {
            if (!TextUtils.isEmpty(k)) {
                urlBuilder.addQueryParameter(k, paramsMap.get(k));
            }
        }
        EventReporter.reportAigcApiInvoke(url);
        Request request = new Request.Builder()
                .get()
                .url(urlBuilder.build())
                .build();
        httpCall = new RetryCall(request, createListener(), retryConfig);
        httpCall.start();
    }

    /**
     * Each connection attempt gets its own delegate and listener. The retry branches below capture
     * this delegate and turn off its retry flag before calling httpCall.retry with a new listener.
     */
    private WebSocketListener createListener() {

        WebSocketDelegate webSocketDelegate = new WebSocketDelegate();
        WebSocketListener webSocketListener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // Stored before the first send, because event handling and the sender compare
                // against this field to recognise the current socket.
                PAIASRConnection.this.webSocket = webSocket;
                logId = response.header("X-Tt-Logid", "");
                // The header may be absent, which leaves the session unencrypted. It is read
                // before event -1 is sent, so that frame is already encrypted when a salt is
                // present.
                salt = response.header("X-Salt");
                // Measured from the first sendASRMessage call and not from this attempt, so after
                // a retry it includes the time spent on earlier attempts.
                wsConnectCost = System.currentTimeMillis() - startTime;
                PAIASRConnection.this.webSocket.send(buildEventJson(-1, buildParams()));
                LogUtils.d("PAIASRConnection", "PAIASRConnection onOpen: logId = " + logId);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Frames that arrive after closeWebSocket are dropped, so no callback follows the
                // end of the session.
                if (isEnded()) {
                    return;
                }
                // Frames arrive as binary; their UTF-8 text is decrypted with the current salt
                // before parsing.
                String text = decryptPayload(bytes.utf8(), salt);
                JSONObject json = JSON.build(text);
                if (json != null) {
                    int event = json.optInt("event");
                    String payload = json.optString("payload");
                    LogUtils.d("PAIASRConnection", "asr conn receive event code = " + event);
                    switch (event) {
                        // Server-side end. Before event 50 it becomes an error built from the
                        // payload's common fields; after event 50 it becomes a disconnect end.
                        case -99:
                            endStatus = 6;
                            if (state != 150) {
                                BaseResponse base = new BaseResponse();
                                try {
                                    base.parseComm(new JSONObject(payload));
                                } catch (JSONException e) {
                                    // an empty or malformed payload reads as a parse failure (-2)
                                    base.parseComm(null);
                                }
                                handler.post(() -> notifyBaseError(base));
                            } else {
                                handler.post(() -> notifyFinished());
                            }
                            closeWebSocket();
                            return;
                        case -2:
                            // the server asks for the session config
                            PAIASRConnection.this.webSocket.send(buildEventJson(1, buildConfig()));
                            break;
                        // Marks the session accepted. onStart is posted and a sender starts
                        // draining the queue, including messages queued before the socket opened.
                        case 50:
                            state = 150;
                            wsResult = 1;
                            handler.post(() -> notifyStart());
                            sendQueuedAudio();
                            break;
                        // state takes the value 51 and the session closes; no listener callback is
                        // posted on this path.
                        case 51:
                            state = event;
                            closeWebSocket();
                            break;
                        case 352:
                            PAIAsrResponse asrResponse = parseResponse(text);
                            if (asrResponse == null) {
                                endOnMessageError();
                                break;
                            }
                            handler.post(() -> {
                                notifyResult(asrResponse);
                            });
                            // A negative sequence marks the final result. onMessage for it is
                            // posted before the success onEnd, and then the socket closes.
                            if (asrResponse.getSequence() < 0) {
                                handler.post(() -> {
                                    notifyCompleted();
                                });
                                endStatus = 1;
                                closeWebSocket();
                            }
                            break;

                        case -3:
                            state = event;
                            wsResult = 3;
                            handler.post(() -> notifyParamsError());
                            closeWebSocket();
                            break;

                        // Timeout. A retry happens only while the session is open, a RetryCall
                        // exists and it allows a retry for -98; otherwise onError -8 is posted and
                        // the session closes.
                        case -98:
                            endStatus = 7;
                            if (isEnded() || httpCall == null || !httpCall.canRetry(event)) {
                                handler.post(() -> notifyTimeoutError());
                                closeWebSocket();
                            } else {
                                LogUtils.d("PAIASRConnection", "can retry event = " + event);
                                webSocketDelegate.setCanRetry(false);
                                // resetState closes the old socket and interrupts the sender but
                                // keeps the queue and leaves ended false. The new socket's event
                                // 50 then starts a sender that resumes from the queued audio.
                                resetState();
                                httpCall.retry(event, createListener());
                            }
                            break;
                        // Any other code follows the same retry rule, and if no retry is allowed
                        // it ends the session as a message error.
                        default:
                            if (isEnded() || httpCall == null || !httpCall.canRetry(event)) {
                                endOnMessageError();
                            } else {
                                LogUtils.d("PAIASRConnection", "can retry event = " + event);
                                webSocketDelegate.setCanRetry(false);
                                resetState();
                                httpCall.retry(event, createListener());
                            }
                            break;
                    }
                } else {
                    // Text that does not parse as JSON ends the session as a message error.
                    endOnMessageError();
                }

            }

            private void notifyParamsError() {
                listener.onError(PAIError.build(-6, "web socket params error"));
            }

            private void notifyStart() {
                listener.onStart(new PAIOthers().setRequestId(logId));
            }

            private void notifyCompleted() {
                listener.onEnd(new WSEndStatus(WSEndStatus.WS_STATUS_SUCCESS));
            }

            private void notifyFinished() {
                listener.onEnd(new WSEndStatus(WSEndStatus.WS_STATUS_DISCONNECT));
            }

            private void notifyResult(PAIAsrResponse resp) {
                listener.onMessage(resp);
            }

            private void notifyBaseError(BaseResponse base) {
                listener.onError(base.getError());
            }

            private void notifyTimeoutError() {
                listener.onError(PAIError.build(-8, PAIError.msg(-8)));
            }
        };
        webSocketDelegate.setListener(webSocketListener);
        return webSocketDelegate;
    }


    /**
     * closeWebSocket runs first so that the report sees endStatus 3. The callback then depends on
     * whether event 50 had arrived: onEnd with MSG_ERROR after it, onError -2 before it.
     */
    private void endOnMessageError() {
        endStatus = 3;
        closeWebSocket();
        if (state == 150) {
            handler.post(() -> notifyEnd());
        } else {
            handler.post(() -> notifyError());
        }
    }

    private void notifyEnd() {
        listener.onEnd(new WSEndStatus(WSEndStatus.WS_STATUS_MSG_ERROR));
    }

    private void notifyError() {
        listener.onError(PAIError.build(-2, PAIError.msg(-2)));
    }

    /**
     * Prepares for a retry. Unlike closeWebSocket it leaves ended, canSend, startTime, the message
     * count and httpCall as they are, and it sends no report.
     */
    private void resetState() {
        state = 1;
        wsConnectCost = 0L;
        wsResult = 2;
        endStatus = 2;
        if (webSocket != null) {
            webSocket.close(1000, "disconnect");
            webSocket = null;
        }
        stopSender();
    }

    /**
     * Ends the session. The report runs first because it reads httpCall's retry count and the
     * current metrics. Setting ended and canSend then blocks further frames and new messages, and
     * dropping httpCall means no retry branch can run afterwards.
     */
    private void closeWebSocket() {
        reportRequestEnd();
        ended = true;
        canSend = false;
        if (webSocket != null) {
            webSocket.close(1000, "disconnect");
            webSocket = null;
        }
        stopSender();
        httpCall = null;
    }


    /**
     * end_cost is measured from the first sendASRMessage call; for example, a start at 1000 ms and
     * an end at 4500 ms gives 3500. retry_cnt falls back to 0 when httpCall is null.
     */
    private void reportRequestEnd() {
        JSONObject params = new JSONObject();
        try {
            params.put("event_name", "csj_ai_sdk_ws_request_end");
            params.put("relativePath", UrlProvider.getUrl());
            params.put("ws_conn_cost", wsConnectCost);
            params.put("end_cost", System.currentTimeMillis() - startTime);
            params.put("msg_send_cnt", sentMessageCount.get());
            params.put("ws_result", wsResult);
            params.put("end_status", endStatus);
            params.put("retry_cnt", httpCall != null ? httpCall.getRetryCount() : 0);
        } catch (JSONException ignored) {
        }
        LogUtils.i("PAIASRConnection", "onWSRequestEnd : " + params);
        EventReporter.reportWsRequestEnd(params);
    }

    /**
     * Serializes the whole config with Gson and reparses it into an org.json object. A parse
     * failure yields an empty object rather than null.
     */
    private JSONObject buildConfig() {
        String json = new Gson().toJson(config);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    /**
     * Contains the common params with non-empty keys, plus unlock_type and order_id only when the
     * unlock model supplies them.
     */
    private JSONObject buildParams() {
        Map<String, String> params = ApiService.getCommonParams();
        JSONObject json = new JSONObject();
        try {
            for (String s : params.keySet()) {
                if (!TextUtils.isEmpty(s)) {
                    json.put(s, params.get(s));
                }
            }
            if (!TextUtils.isEmpty(unlockModel.getUnlockType())) {
                json.put("unlock_type", unlockModel.getUnlockType());
            }
            if (!TextUtils.isEmpty(unlockModel.getMediaConsumeId())) {
                json.put("order_id", unlockModel.getMediaConsumeId());
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    /**
     * canSend becomes false after a call with isLast false, or at the end of the session; ended
     * becomes true only in closeWebSocket. Both are volatile because the caller's thread, the
     * socket thread and the sender all read them.
     */
    private volatile boolean canSend = true;
    private volatile boolean ended = false;


    private boolean isEnded() {
        return ended;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * The flag is written into the message even when the message is then dropped because canSend
     * is false.
     */
    @Override
    public void sendASRMessage(PAIASRMessage messageData, Boolean isLast) {
        messageData.last = isLast;

        if (!canSend) return;

        try {
            messageQueue.put(messageData);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Only the call that finds state 0 opens the connection. After that, state is 1, 150 or an
        // end code, so later calls only queue their message.
        if (state == 0) {
            state = 1;
            startTime = System.currentTimeMillis();
            startRequest();
        }
        // a message passed with false is the final one of the stream
        if (!isLast) {
            canSend = false;
        }
        sentMessageCount.addAndGet(1);
    }

    /**
     * Runs once per event 50, on a background thread, and take blocks until the next message
     * arrives. Messages with last true keep the loop going. The first message with last false is
     * sent and ends the task. It sends only on the socket that was accepted; a retry or the end of
     * the session stops it (stopSender), so one task at a time takes from the queue. If the
     * session ends while waiting, the message already taken is not sent.
     */
    private void sendQueuedAudio() {
        // The socket that was current when event 50 arrived; comparing it with webSocket later
        // shows whether a retry has replaced it.
        final WebSocket socket = webSocket;
        TTExecutor.get().executeDefaultTask(new TTRunnable() {
            @Override
            public void run() {
                // The check and the recording of sender use the same lock as stopSender. A stop
                // therefore lands either before the check, so the task exits, or after sender is
                // set, so it interrupts the task.
                synchronized (messageQueue) {
                    // stopped before it ran
                    if (isEnded() || socket != webSocket) return;
                    sender = Thread.currentThread();
                }
                try {
                    PAIASRMessage messageData = messageQueue.take();
                    while (messageData != null && messageData.last && !isEnded()) {
                        if (!send(socket, messageData)) return;
                        messageData = messageQueue.take();
                    }
                    if (messageData != null && !isEnded()) {
                        send(socket, messageData);
                    }
                } catch (InterruptedException e) {
                    // stopped by a retry or by the end of the session
                } finally {
                    // sender is cleared only if it still points to this thread. The interrupt flag
                    // is then cleared so the pooled executor thread is not reused in an
                    // interrupted state.
                    synchronized (messageQueue) {
                        if (sender == Thread.currentThread()) sender = null;
                        Thread.interrupted();
                    }
                }
            }
        });
    }

    /**
     * A message for a socket that a retry has replaced goes back to the front of the queue, for
     * the sender of the next accepted socket.
     */
    private boolean send(WebSocket socket, PAIASRMessage messageData) {
        if (socket != webSocket) {
            messageQueue.offerFirst(messageData);
            return false;
        }
        // Encrypted with the salt in effect at send time.
        socket.send(buildAudioEvent(messageData));
        return true;
    }

    /**
     * Interrupting makes a blocked take throw InterruptedException, which ends the sender. With no
     * sender recorded, this does nothing.
     */
    private void stopSender() {
        synchronized (messageQueue) {
            if (sender != null) sender.interrupt();
        }
    }
}
