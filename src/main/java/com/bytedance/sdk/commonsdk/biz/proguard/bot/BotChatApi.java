/*
 * Wraps the bot chat endpoints: two streaming calls and four request/response calls.
 * startUnlockChat and submitToolOutputs build a form POST from the common parameters plus their
 * own fields. Each wraps the caller's callback in a tracking callback and opens an SSE connection
 * whose listener parses every event into a chat detail or a message. The other calls copy their
 * arguments into request models and send them through AiApi. There a non-zero ret or a transport
 * failure becomes a PAIError; otherwise the payload is converted with BotModelConverter. The
 * listener reads the salt header in onOpen and uses it to decrypt every later event.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bot;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.config.UrlProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.converter.BotModelConverter;
import com.bytedance.sdk.commonsdk.biz.proguard.pai2.AiApi;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;
import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;
import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseListener;
import com.bytedance.sdk.commonsdk.biz.proguard.stream.SseClient;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.idl.model.CozeCancelChatRequest;
import com.bytedance.sdk.pai.idl.model.CozeCancelChatResponse;
import com.bytedance.sdk.pai.idl.model.CozeMessageListRequest;
import com.bytedance.sdk.pai.idl.model.CozeMessageListResponse;
import com.bytedance.sdk.pai.idl.model.CozeUploadFileRequest;
import com.bytedance.sdk.pai.idl.model.CozeUploadFileResponse;
import com.bytedance.sdk.pai.idl.model.GetBotOnlineInfoRequest;
import com.bytedance.sdk.pai.idl.model.GetBotOnlineInfoResponse;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.bot.BotChatDetail;
import com.bytedance.sdk.pai.model.bot.BotChatStatus;
import com.bytedance.sdk.pai.model.bot.BotMessageList;
import com.bytedance.sdk.pai.model.bot.BotMessageListRequest;
import com.bytedance.sdk.pai.model.bot.BotMessageStatus;
import com.bytedance.sdk.pai.model.bot.IPAIBotChatCallback;
import com.bytedance.sdk.pai.model.bot.PAIBotChatConfig;
import com.bytedance.sdk.pai.model.bot.PAIBotFile;
import com.bytedance.sdk.pai.model.bot.PAIBotInfo;
import com.bytedance.sdk.pai.model.bot.PAIBotMessage;
import com.bytedance.sdk.pai.model.bot.PAIBotSubmitToolOutputsConfig;
import com.bytedance.sdk.pai.model.bot.ToolOutput;
import com.bytedance.sdk.pai.utils.CryptoUtils;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.JsonUtils;
import com.bytedance.sdk.pai.utils.KeyUtils;
import com.bytedance.sdk.pai.utils.Logger;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member is static, so per-chat state lives only in the listener and tracking callback that
 * each streaming call creates for itself.
 */
public class BotChatApi {

    // Turns server-sent events into chat callbacks; payloads are decrypted when the response carries a salt.
    public static SseListener createStreamListener(final IPAIBotChatCallback callback) {
        return new SseListener() {
            // Per-connection state set in onOpen and read by onEvent; an empty salt means events
            // are handled as plain text.
            String logId = "";
            String salt = "";

            @Override
            public void onOpen(SseConnection conn, Response response) {
                super.onOpen(conn, response);
                // The header default is an empty string, so a missing Logid or Salt header gives
                // "" rather than null.
                logId = response.header("X-Tt-Logid", "");
                salt = response.header("X-Salt", "");
                callback.onStart(new PAIOthers()
                        .setRequestId(logId));
                EventReporter.reportBotChatEvent("on_open", "");
            }

            @Override
            public void onEvent(SseConnection conn, String id, String type, String data) {
                super.onEvent(conn, id, type, data);
                // Decryption runs only when the server sent a salt; otherwise the event data is
                // used exactly as received.
                if (salt != null && !salt.isEmpty()) {
                    data = decrypt(data, salt);
                }
                // decrypt returns null when decryption fails, so a bad payload ends up here as
                // error -2 and the event is dropped.
                if (data == null || data.isEmpty()) {
                    callback.onError(PAIError.build(-2, "流式数据解密失败"));
                    return;
                }
                // Types are matched by prefix, so every type starting with conversation.chat goes
                // to the chat-detail branch whatever its suffix.
                if (type.startsWith("conversation.chat")) {
                    BotChatDetail chatDetail = parseChatDetail(data);
                    callback.onMessage(chatDetail, null);
                    // CANCELLED and FAILED details end the chat for the caller at once; other
                    // statuses wait for a separate done event before onEnd is called.
                    if (chatDetail.getStatus() == BotChatStatus.CANCELLED
                            || chatDetail.getStatus() == BotChatStatus.FAILED) {
                        callback.onEnd();
                    }
                    EventReporter.reportBotChatEvent("on_event", chatDetail.getStatus().getValue());
                } else if (type.startsWith("conversation.message")) {
                    final PAIBotMessage message = parseBotMessage(data);
                    // The type suffix decides the message status: for example
                    // conversation.message.delta gives DELTA, conversation.message.completed gives
                    // COMPLETED, anything else gives UNKNOWN. The tracking callback counts only
                    // DELTA messages.
                    message.setStatus(type.endsWith("delta") ? BotMessageStatus.DELTA :
                            type.endsWith("completed") ? BotMessageStatus.COMPLETED :
                                    BotMessageStatus.UNKNOWN);
                    callback.onMessage(null, message);
                } else if (type.equals("error")) {
                    // The event data, after any decryption, becomes the error message under the
                    // fixed code 9999.
                    callback.onError(PAIError.build().code(9999).msg(data));
                } else if (type.equals("done")) {
                    callback.onEnd();
                } else {
                    // Unrecognised event types are not ignored; each one is reported to the caller
                    // as error -2.
                    callback.onError(PAIError.build(-2, "未知数据"));
                }
            }

            @Override
            public void onFailure(SseConnection conn, Throwable t, Response response) {
                super.onFailure(conn, t, response);
                // The error callback is posted through the main handler, so it runs on that
                // handler's thread, while the event report is sent right away on the current
                // thread.
                ApiService.getInstance().getMainHandler().post(() -> reportFailure(response, callback));
                EventReporter.reportBotChatEvent("on_failure", "");
            }

            private static void reportFailure(Response response, IPAIBotChatCallback callback) {
                // Uses code -4 with its standard message. A request id is attached only when a
                // response exists; a failure with no response leaves it unset.
                PAIError error = PAIError.build(-4, PAIError.msg(-4));
                if (response != null) {
                    error.requestId = response.header("X-Tt-Logid", "");
                }
                callback.onError(error);
            }
        };
    }

    /**
     * Starts a streaming bot chat tied to an unlock. If the unlock, config or callback is null it
     * returns without any callback.
     */
    public static void startUnlockChat(PAIUnlockModel unlock, final PAIBotChatConfig config,
                                       final IPAIBotChatCallback callback) {
        String path = UrlProvider.getBotChatUrl();
        if (unlock == null || config == null || callback == null) {
            return;
        }
        // Only the streaming path uses the tracking wrapper. The non-streaming rejection below
        // goes straight to the caller's callback and so produces no bot_chat_end report.
        IPAIBotChatCallback trackCallback = createTrackingCallback(callback);

        if (config.getStream()) {
            EventReporter.reportAigcApiInvoke(path);
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> param : ApiService.getCommonParams().entrySet()) {
                builder.add(param.getKey(), param.getValue());
            }
            // The optional unlock fields are added only when non-empty; the media consume id is
            // sent under the name order_id.
            if (!TextUtils.isEmpty(unlock.getUnlockType())) {
                builder.add("unlock_type", unlock.getUnlockType());
            }
            if (!TextUtils.isEmpty(unlock.getMediaConsumeId())) {
                builder.add("order_id", unlock.getMediaConsumeId());
            }
            builder.add("bot_id", config.getBotId());
            builder.add("stream", String.valueOf(config.getStream()));
            builder.add("conversation_id", config.getConversationId());
            builder.add("additional_messages", config.getMessageString());
            builder.add("auto_save_history", String.valueOf(config.getAutoSaveHistory()));
            // Maps are serialized to JSON strings so each travels as a single form field.
            builder.add("custom_variables", JsonUtils.toJson(config.getCustomVariables()));
            builder.add("meta_data", JsonUtils.toJson(config.getMetaData()));
            builder.add("extra_params", JsonUtils.toJson(config.getExtra()));

            // The headers ask for an event stream, while the body itself is form-encoded by
            // FormBody.
            Request request = new Request.Builder()
                    .post(builder.build())
                    .addHeader("Content-Type", "text/event-stream")
                    .addHeader("Accept-Encoding", "")
                    .addHeader("Accept", "text/event-stream")
                    .addHeader("Cache-Control", "no-cache")
                    .url(path)
                    .build();
            // A new client and listener are built for each call, so logId and salt are never
            // shared between chats.
            SseClient sseClient = new SseClient(request, createStreamListener(trackCallback));
            sseClient.connect(ApiService.getInstance().getHttpClient());
        } else {
            callback.onError(PAIError.build(-7, "仅支持流式输出"));
        }
    }

    // Forwards every callback and reports timing and outcome of the chat when it ends.
    private static IPAIBotChatCallback createTrackingCallback(final IPAIBotChatCallback callback) {
        return new IPAIBotChatCallback() {

            // Stamped when the wrapper is created, before the request is built, so every cost
            // below includes request setup and connection time.
            final long startTime = System.currentTimeMillis();
            int msgCount = 0;
            // Outcome code for the end report: 1 for a normal end, 3 when a FAILED chat detail was
            // seen; onError writes 2 directly.
            int result = 1;
            int errCode = 0;
            // Accumulates across callbacks: bot and chat ids and first-event costs come from
            // onMessage, totals from onEnd or onError.
            JSONObject data = JSON.build();

            @Override
            public void onEnd() {
                // The caller is notified first; the analytics report is sent afterwards.
                callback.onEnd();
                JSON.putInt(data, "msg_cnt", this.msgCount);
                JSON.putLong(data, "total_cost", System.currentTimeMillis() - startTime);
                JSON.putInt(data, "result", result);
                JSON.putInt(data, "err_code", errCode);
                EventReporter.reportBotChatEnd(this.data);
            }

            @Override
            public void onError(PAIError error) {
                callback.onError(error);
                // The error path writes result 2 and the error's own code directly, ignoring the
                // result and errCode fields, and it does not write msg_cnt.
                JSON.putLong(data, "total_cost", System.currentTimeMillis() - startTime);
                JSON.putInt(data, "result", 2);
                JSON.putInt(data, "err_code", error.code);
                EventReporter.reportBotChatEnd(this.data);
            }

            @Override
            public void onMessage(BotChatDetail detail, PAIBotMessage message) {
                callback.onMessage(detail, message);
                if (detail != null) {
                    // CREATED records the ids and the time to the first chat event. FAILED records
                    // that time too and sets result 3 with the last error's code, which onEnd then
                    // reports, because the listener calls onEnd right after a FAILED detail.
                    if (detail.getStatus() == BotChatStatus.CREATED) {
                        JSON.putString(data, "bot_id", detail.getBotId());
                        JSON.putString(data, "chat_id", detail.getChatId());
                        JSON.putLong(data, "first_chat_cost", System.currentTimeMillis() - startTime);
                    } else if (detail.getStatus() == BotChatStatus.FAILED) {
                        JSON.putLong(data, "first_chat_cost", System.currentTimeMillis() - startTime);
                        this.result = 3;
                        this.errCode = detail.getLastError().getCode();
                    }
                }
                if (message != null && message.getStatus() == BotMessageStatus.DELTA) {
                    // Post-increment means only the first delta sees 0, so first_message_cost is
                    // written once; after three deltas msgCount is 3 and msg_cnt reports 3.
                    if (msgCount++ == 0) {
                        JSON.putLong(data, "first_message_cost", System.currentTimeMillis() - startTime);
                    }
                }
            }

            @Override
            public void onStart(PAIOthers others) {
                callback.onStart(others);
            }
        };
    }

    /**
     * Fetches a page of conversation messages; a null request is reported as error -7 before any
     * call is made.
     */
    public static void getMessageList(BotMessageListRequest request,
                                      final IPAIService.IPAICallback<BotMessageList> callback) {
        if (request == null && callback != null) {
            callback.onError(PAIError.build(-7, "request is null"));
            return;
        }

        // Paging and filter fields are copied one to one into the request model.
        CozeMessageListRequest cozeRequest = new CozeMessageListRequest();
        cozeRequest.conversationId = request.getConversationId();
        cozeRequest.order = request.getOrder();
        cozeRequest.chatId = request.getChatId();
        cozeRequest.beforeId = request.getBeforeId();
        cozeRequest.afterId = request.getAfterId();
        cozeRequest.limit = request.getLimit();

        AiApi.sendCozeMessageList(cozeRequest, new ResponseCallback<CozeMessageListResponse>() {
            @Override
            public void onSuccess(CozeMessageListResponse response) {
                if (callback != null) {
                    // A non-zero ret is a server-side error: it is cast to int and carries the
                    // request id and sub-code; only ret 0 reaches the converter.
                    if (response.ret != 0) {
                        PAIError paiError = PAIError.build((int) response.ret, response.msg);
                        paiError.requestId = response.requestId;
                        paiError.subCode = response.subRet;
                        callback.onError(paiError);
                        return;
                    }
                    // The converted list is delivered before the raw payload is logged at debug
                    // level.
                    BotMessageList result = BotModelConverter.toMessageList(response.data);
                    callback.onSuccess(result, new PAIOthers().setRequestId(response.requestId));
                    Logger.debug("BotApi", JsonUtils.toJson(response.data));
                }
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                if (callback != null) {
                    callback.onError(PAIError.build(e.getCode(), e.getMessage()));
                }
            }
        });
    }

    /**
     * Fetches a bot's online info; a null botId is reported as error -6, unlike the -7 used by the
     * other checks.
     */
    public static void getBotInfo(String botId, final IPAIService.IPAICallback<PAIBotInfo> callback) {
        if (botId == null && callback != null) {
            callback.onError(PAIError.build(-6, "botId is null"));
            return;
        }
        GetBotOnlineInfoRequest cozeRequest = new GetBotOnlineInfoRequest();
        cozeRequest.botId = botId;

        AiApi.sendGetBotOnlineInfo(cozeRequest, new ResponseCallback<GetBotOnlineInfoResponse>() {
            @Override
            public void onSuccess(GetBotOnlineInfoResponse response) {
                if (callback != null) {
                    if (response.ret != 0) {
                        PAIError paiError = PAIError.build((int) response.ret, response.msg);
                        paiError.requestId = response.requestId;
                        paiError.subCode = response.subRet;
                        callback.onError(paiError);
                        return;
                    }
                    PAIBotInfo result = BotModelConverter.toBotInfo(response.data);
                    callback.onSuccess(result, new PAIOthers().setRequestId(response.requestId));
                    Logger.debug("BotApi", JsonUtils.toJson(result));
                }
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                if (callback != null) {
                    callback.onError(PAIError.build(e.getCode(), e.getMessage()));
                }
            }
        });
    }

    /**
     * Cancels a chat by conversation and chat id; if either is null it reports error -7 without a
     * call.
     */
    public static void cancelChat(String conversationId, String chatId, final IPAIService.IPAICallback<BotChatDetail> callback) {
        if ((chatId == null || conversationId == null) && callback != null) {
            callback.onError(PAIError.build(-7, "chatDetail is null"));
            return;
        }

        CozeCancelChatRequest cancelChatRequest = new CozeCancelChatRequest();
        cancelChatRequest.conversationId = conversationId;
        cancelChatRequest.chatId = chatId;

        AiApi.sendCozeCancelChat(cancelChatRequest, new ResponseCallback<CozeCancelChatResponse>() {
            @Override
            public void onSuccess(CozeCancelChatResponse cancelChatResponse) {
                if (callback != null) {
                    if (cancelChatResponse.ret != 0) {
                        PAIError paiError = PAIError.build((int) cancelChatResponse.ret, cancelChatResponse.msg);
                        paiError.requestId = cancelChatResponse.requestId;
                        paiError.subCode = cancelChatResponse.subRet;
                        callback.onError(paiError);
                        return;
                    }
                    // The returned detail is taken from the chat object nested inside the response
                    // data.
                    BotChatDetail result = BotModelConverter.toChatDetail(cancelChatResponse.data.chatObject);
                    callback.onSuccess(result, new PAIOthers().setRequestId(cancelChatResponse.requestId));
                    Logger.debug("BotApi", JsonUtils.toJson(cancelChatResponse.data));
                }
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                if (callback != null) {
                    callback.onError(PAIError.build(e.getCode(), e.getMessage()));
                }
            }
        });
    }

    /**
     * Resumes a chat by streaming tool results back. Only a null callback returns early, so config
     * is read unconditionally and must be non-null.
     */
    public static void submitToolOutputs(List<ToolOutput> toolOutputs, PAIBotSubmitToolOutputsConfig config,
                                         IPAIBotChatCallback callback) {
        String submitToolOutputs = UrlProvider.getSubmitToolOutputsUrl();
        if (callback == null) return;
        IPAIBotChatCallback trackCallback = createTrackingCallback(callback);

        if (config.getStream()) {
            EventReporter.reportAigcApiInvoke(submitToolOutputs);
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> param : ApiService.getCommonParams().entrySet()) {
                builder.add(param.getKey(), param.getValue());
            }
            // No bot_id is sent here; the chat is named by its conversation and chat ids, and the
            // outputs travel as one JSON string.
            builder.add("stream", String.valueOf(config.getStream()));
            builder.add("conversation_id", config.getConversationId());
            builder.add("chat_id", config.getChatId());
            builder.add("tool_outputs", JsonUtils.toJson(toolOutputs));
            Request request = new Request.Builder()
                    .post(builder.build())
                    .addHeader("Content-Type", "text/event-stream")
                    .addHeader("Accept-Encoding", "")
                    .addHeader("Accept", "text/event-stream")
                    .addHeader("Cache-Control", "no-cache")
                    .url(submitToolOutputs)
                    .build();
            SseClient sseClient = new SseClient(request, createStreamListener(trackCallback));
            sseClient.connect(ApiService.getInstance().getHttpClient());
        } else {
            // Non-streaming configs are rejected with the same -7 error as in startUnlockChat.
            callback.onError(PAIError.build(-7, "仅支持流式输出"));
        }
    }

    /**
     * Deserializes one chat event payload into a BotChatDetail.
     */
    private static BotChatDetail parseChatDetail(String data) {
        return JsonUtils.fromJson(data, BotChatDetail.class);
    }

    private static PAIBotMessage parseBotMessage(String message) {
        return JsonUtils.fromJson(message, PAIBotMessage.class);
    }

    // Decodes the Base64 payload and decrypts it with a key derived from the salt.
    private static String decrypt(String encryptedData, String salt) {
        if (!TextUtils.isEmpty(salt)) {
            // The payload is Base64-decoded with DEFAULT flags, and KeyUtils turns the salt into
            // the key bytes.
            byte[] decryptedBytes = CryptoUtils.decrypt(Base64.decode(encryptedData, Base64.DEFAULT), KeyUtils.toKeyBytes(salt));
            if (decryptedBytes == null) {
                return null;
            }
            // Decrypted bytes are decoded with the platform default charset, which is UTF-8 on
            // Android.
            return new String(decryptedBytes);
        }
        // An empty salt also yields null, which the caller treats as a decryption failure.
        return null;
    }

    /**
     * Uploads file data given as a string under the given name; the arguments are not checked
     * before the request is sent.
     */
    public static void uploadFile(String fileData, String fileName, final IPAIService.IPAICallback<PAIBotFile> callback) {
        CozeUploadFileRequest uploadFile = new CozeUploadFileRequest();
        uploadFile.fileName = fileName;
        uploadFile.fileData = fileData;
        AiApi.sendCozeUploadFile(uploadFile, new ResponseCallback<CozeUploadFileResponse>() {
            @Override
            public void onSuccess(CozeUploadFileResponse uploadFileResponse) {
                if (callback != null) {
                    if (uploadFileResponse.ret != 0) {
                        PAIError paiError = PAIError.build((int) uploadFileResponse.ret, uploadFileResponse.msg);
                        paiError.requestId = uploadFileResponse.requestId;
                        paiError.subCode = uploadFileResponse.subRet;
                        callback.onError(paiError);
                        return;
                    }
                    PAIBotFile result = BotModelConverter.toBotFile(uploadFileResponse.data);
                    callback.onSuccess(result, new PAIOthers().setRequestId(uploadFileResponse.requestId));
                    Logger.debug("BotApi", JsonUtils.toJson(uploadFileResponse.data));
                }
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                if (callback != null) {
                    callback.onError(PAIError.build(e.getCode(), e.getMessage()));
                }
            }
        });
    }
}
