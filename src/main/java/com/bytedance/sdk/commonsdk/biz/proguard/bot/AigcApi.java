/*
 * Connects the public SDK calls for chat completions, text-to-image, style lists and voice lists
 * to the internal request layer, and creates TTS connections. For most calls, the public request
 * model is mapped by PaiMapper into a wire request and sent through AiApi. Chat and text-to-image
 * go through RetryHandler; the other calls are sent once. The wire response comes back as a public
 * model or a PAIError through the caller's callback. A response whose ret is non-zero is reported
 * as an error carrying requestId and subRet. Streaming chat skips the mapper: it builds its own
 * form POST and reads server-sent events, decrypting each one with a salt taken from the response
 * headers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bot;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.common.BaseResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.endpoint.UrlProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.eventsource.SseClient;
import com.bytedance.sdk.commonsdk.biz.proguard.hd.RetCodeExtractor;
import com.bytedance.sdk.commonsdk.biz.proguard.hd.VipToolsHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.mapper.PaiMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.network.RetryHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.pai2.AiApi;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;
import com.bytedance.sdk.commonsdk.biz.proguard.service.ApiService;
import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.sse.SseListener;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsRequest;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsResponse;
import com.bytedance.sdk.pai.idl.model.StyleDetailResponse;
import com.bytedance.sdk.pai.idl.model.StyleListResponse;
import com.bytedance.sdk.pai.idl.model.Text2ImageRequest;
import com.bytedance.sdk.pai.idl.model.Text2ImageResponse;
import com.bytedance.sdk.pai.idl.model.VoiceStyleListResponse;
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsModel;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListReq;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.tts.DirectIOTTSConfig;
import com.bytedance.sdk.pai.model.tts.DirectIOTTSConnection;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListModel;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListReq;
import com.bytedance.sdk.pai.model.tts.StreamIOTTSConfig;
import com.bytedance.sdk.pai.model.tts.StreamIOTTSConnection;
import com.bytedance.sdk.pai.model.tts.StreamOutputTTSConfig;
import com.bytedance.sdk.pai.model.tts.StreamOutputTTSConnection;
import com.bytedance.sdk.pai.utils.CryptoUtils;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.JsonUtils;
import com.bytedance.sdk.pai.utils.KeyUtils;
import com.bytedance.sdk.pai.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class AigcApi {

    /**
     * Chooses the connection class from the runtime type of the config. It returns null when any
     * argument is null or the config is none of the three handled types, so callers must check the
     * result for null.
     */
    public static IPAITTSConnection createTtsConnection(PAIUnlockModel unlockModel,
                                                        IPAITTSConfig ttsConfig,
                                                        IPAITTSCompletionsListener listener) {
        if (ttsConfig == null || listener == null || unlockModel == null) {
            return null;
        }

        if (ttsConfig instanceof DirectIOTTSConfig) {
            return new DirectIOTTSConnection(unlockModel, (DirectIOTTSConfig) ttsConfig, listener);
        }
        if (ttsConfig instanceof StreamOutputTTSConfig) {
            return new StreamOutputTTSConnection(unlockModel, (StreamOutputTTSConfig) ttsConfig, listener);
        }
        if (ttsConfig instanceof StreamIOTTSConfig) {
            return new StreamIOTTSConnection(unlockModel, (StreamIOTTSConfig) ttsConfig, listener);
        }
        return null;
    }

    // Decrypts Base64-encoded data with a key derived from the salt; null without a salt or on failure.
    private static String decryptBase64(String data, String salt) {
        if (TextUtils.isEmpty(salt)) {
            return null;
        }
        // Base64.DEFAULT accepts padded input with line breaks; malformed input makes decode throw
        // instead of returning null.
        byte[] decode = Base64.decode(data, Base64.DEFAULT);
        byte[] b = CryptoUtils.decrypt(decode, KeyUtils.deriveKey(salt));
        if (b == null) {
            return null;
        }
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        return new String(b);
    }

    public static PAIChatCompletionsModel toChatModel(JSONObject response) {
        return parseChatModel(response);
    }
    /**
     * On a null response or a JsonSyntaxException, the freshly built empty model is returned;
     * otherwise the result is whatever JsonUtils.fromJson produces.
     */
    private static PAIChatCompletionsModel parseChatModel(final JSONObject response) {
        PAIChatCompletionsModel model = new PAIChatCompletionsModel();
        if (response != null) {
            try {
                model = JsonUtils.fromJson(response.toString(), PAIChatCompletionsModel.class);
            } catch (JsonSyntaxException e) {
            }
        }
        return model;
    }

    /**
     * Public entry to decryptBase64, used by the streaming listener below for each event when a
     * salt header was present.
     */
    public static String decodeSecret(String data, String salt) {
        return decryptBase64(data, salt);
    }

    /**
     * The streaming branch adds entries to the returned map with put, so the map must be mutable.
     */
    private static Map<String, String> commonParams() {
        return ApiService.getCommonParams();
    }


    /**
     * Packs ret and subRet, in that order, into a raw Pair; the Text2ImageResponse overload below
     * does the same for the image accessor.
     */
    private static Pair toRetPair(AiChatCompletionsResponse commResponse) {
        return new Pair<>(commResponse.ret, commResponse.subRet);
    }

    private static Pair toRetPair(Text2ImageResponse commResponse) {
        return new Pair<>(commResponse.ret, commResponse.subRet);
    }

    /**
     * Sends a single request with no retry. A null callback does not stop the send; the result is
     * simply dropped. A non-zero ret becomes an error built from ret cast to int and msg, and no
     * model is mapped. Otherwise response.data is mapped and the request id is passed along in
     * PAIOthers.
     */
    public static void getStyleDetail(final PAIText2ImageStyleDetailReq request, final IPAIService.IPAICallback<PAIText2ImageStyleDetailModel> callback) {


        ResponseCallback<StyleDetailResponse> responseCallback = new ResponseCallback<StyleDetailResponse>() {
            @Override
            public void onSuccess(StyleDetailResponse response) {
                if (callback != null) {
                    if (response.ret != 0) {
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;

                        callback.onError(error);
                        return;
                    }
                    PAIText2ImageStyleDetailModel model = PaiMapper.toStyleDetailModel(response.data);

                    PAIOthers others = new PAIOthers().setRequestId(response.requestId);
                    callback.onSuccess(model, others);
                    // The log line runs after the callback, so a callback that throws skips it.
                    LogUtils.i("AIGCApi", JsonUtils.toJson(model));

                }
            }

            // Transport-level failures carry only the ApiError code and message, with no requestId
            // or subCode.
            @Override
            public void onFailure(@NonNull ApiError error) {

                if (callback != null) {
                    callback.onError(PAIError.build(error.getCode(), error.getMessage()));
                }
            }
        };
        AiApi.sendStyleDetail(PaiMapper.toStyleDetailRequest(request), responseCallback);
    }

    /**
     * Same flow as getStyleDetail, but against the style list endpoint and mapping into a style
     * list model.
     */
    public static void getStyleList(PAIText2ImageStyleListReq request,
                                    final IPAIService.IPAICallback<PAIText2ImageStyleListModel>
                                            callback) {

        ResponseCallback<StyleListResponse> responseCallback = new ResponseCallback<StyleListResponse>() {
            @Override
            public void onSuccess(StyleListResponse response) {
                if (callback != null) {

                    if (response.ret != 0) {
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;

                        callback.onError(error);
                        return;
                    }
                    PAIText2ImageStyleListModel model = PaiMapper.toStyleListModel(response.data);

                    PAIOthers others = new PAIOthers().setRequestId(response.requestId);
                    callback.onSuccess(model, others);
                    LogUtils.i("AIGCApi", JsonUtils.toJson(model));

                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {

                if (callback != null) {
                    callback.onError(PAIError.build(error.getCode(), error.getMessage()));
                }
            }
        };
        AiApi.sendStyleList(PaiMapper.toStyleListRequest(request), responseCallback);
    }

    /**
     * The path depends on config.stream. When it is exactly Boolean.TRUE, the reply arrives as
     * server-sent events, each delivered to callback.onEvent. When it is false or null, one
     * request goes through RetryHandler and a single onEvent or onFailure follows. On the
     * streaming path the listener calls callback without a null check, and request and its config
     * are dereferenced before either branch.
     */
    public static void chatCompletions(PAIUnlockModel unlockModel,
                                       PAIChatCompletionsReq request,
                                       final IPAIService.IPAIChatCompletionsCallback callback) {

        final String url = UrlProvider.getChatUrl();
        // The invocation is reported before branching, so both paths record it once per call.
        EventReporter.reportAigcApiInvoke(url);

        // Boolean.TRUE.equals treats a null stream flag as non-streaming instead of throwing on
        // unboxing.
        if (Boolean.TRUE.equals(request.getConfig().getStream())) {
            MediaType.parse("application/json;charset=utf-8");

            Map<String, String> params = commonParams();
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // All messages travel as one JSON string in the messages form field.
            String jmessages = gson.toJson(request.getMessages());
            params.put("messages", jmessages);

            // Each config param becomes a form field through toString, so nested objects or arrays
            // arrive as JSON text. Because put overwrites, a config key equal to a common param or
            // messages replaces it. A key whose get throws JSONException is skipped.
            Iterator<String> paramsIte = request.getConfig().getParams().keys();
            while (paramsIte.hasNext()) {
                String key = paramsIte.next();
                try {
                    String value = request.getConfig().getParams().get(key).toString();
                    params.put(key, value);
                } catch (JSONException ignore) {
                }
            }
            // unlock_type and order_id are added after the config params, so they override
            // same-named config keys. Empty values are left out rather than sent blank.
            if (unlockModel != null) {
                if (!TextUtils.isEmpty(unlockModel.getUnlockType())) {
                    params.put("unlock_type", unlockModel.getUnlockType());
                }
                if (!TextUtils.isEmpty(unlockModel.getMediaConsumeId())) {
                    params.put("order_id", unlockModel.getMediaConsumeId());
                }
            }
            FormBody.Builder builder = new FormBody.Builder();
            Iterator<String> iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Empty keys are dropped and null values are sent as empty strings, because
                // FormBody.Builder.add rejects null arguments.
                if (!TextUtils.isEmpty(key)) {
                    String value = params.get(key);
                    if (value == null) {
                        value = "";
                    }
                    builder.add(key, value);
                }
            }
            FormBody formBody = builder.build();

            // The headers ask for an uncached text/event-stream reply; the URL is set last on the
            // same builder before build().
            Request.Builder requestBuilder = new Request.Builder()
                    .post(formBody)
                    .addHeader("Content-Type", "text/event-stream")
                    .addHeader("Accept-Encoding", "")
                    .addHeader("Accept", "text/event-stream")
                    .addHeader("Cache-Control", "no-cache");

            Request sseRequest = requestBuilder.url(url).build();
            SseClient sseClient = new SseClient(sseRequest, new SseListener() {
                // The listener stores salt and requestId in onOpen and reads them in every later
                // onEvent. An empty salt means events are taken as plain text.
                String salt = "";
                String requestId = "";

                @Override
                public void onOpen(SseConnection connection, Response response) {
                    super.onOpen(connection, response);
                    // header with a default value returns that default when the header is absent,
                    // so both fields end up empty rather than null.
                    requestId = response.header("X-Tt-Logid", "");
                    salt = response.header("X-Salt", "");
                }

                @Override
                public void onEvent(SseConnection connection, String id, String event, String data) {
                    super.onEvent(connection, id, event, data);
                    // Events are encrypted when the server sends a salt header
                    if (salt != null && !salt.isEmpty()) {
                        data = decodeSecret(data, salt);
                    }
                    // A failed decryption (null) or an empty payload ends this event with code -2
                    // through onFailure. Nothing here closes the connection.
                    if (data == null || data.isEmpty()) {
                        callback.onFailure(PAIError.build(-2, "流式数据解密失败"));
                        return;
                    }
                    // The literal payload done ends the stream. A fresh model is delivered, tagged
                    // with the request id from the response header, since this event has no JSON
                    // body.
                    if (data.equals("done")) {
                        PAIChatCompletionsModel pai = new PAIChatCompletionsModel();
                        pai.getHasMore(false);
                        PAIOthers others = new PAIOthers().setRequestId(requestId);
                        callback.onEvent(pai, others);
                        LogUtils.d("AIGCApi", JsonUtils.toJson(pai));
                        LogUtils.i("AIGCApi", "url: " + url + " request_id:" + requestId);
                    } else {
                        // Any other payload is parsed as JSON carrying the common result fields.
                        // parseComm turns an error reported inside the stream into onFailure with
                        // that error, and no model is built.
                        JSONObject json = JSON.build(data);
                        BaseResponse<JSONObject> response = new BaseResponse<>();
                        response.parseComm(json);
                        if (!response.isOk()) {
                            callback.onFailure(response.getError());
                            return;
                        }
                        PAIChatCompletionsModel pai = toChatModel(json);
                        pai.getHasMore(true);
                        // Mid-stream events take the request id from the event body, while the
                        // done event uses the header value.
                        PAIOthers others = new PAIOthers().setRequestId(response.getRequestId());
                        callback.onEvent(pai, others);
                        LogUtils.i("AIGCApi", JsonUtils.toJson(pai));
                    }
                }

                @Override
                public void onFailure(SseConnection connection, Throwable t, Response response) {
                    super.onFailure(connection, t, response);
                    // Failures are posted through the main handler, while onEvent calls the
                    // callback directly on whatever thread the SSE client delivers events on.
                    ApiService.getInstance().getMainHandler().post(() -> fail(response, callback));
                }

                private void fail(Response response, IPAIService.IPAIChatCompletionsCallback callback) {
                    // Every transport failure becomes code -4; the Throwable is not passed on,
                    // only the request id header when a response exists.
                    PAIError error = PAIError.build(-4, PAIError.msg(-4));

                    // A failure before any HTTP response (no network, timeout) has no response.
                    String requestId = response != null ? response.header("X-Tt-Logid", "") : "";
                    error.requestId = requestId;
                    callback.onFailure(error);
                }
            });
            // connect is handed the shared executor and the method returns immediately; results
            // reach the caller only through the listener.
            Executor executor = ApiService.getInstance().getExecutor();
            sseClient.connect(executor);
            return;
        }

        // On the non-streaming path, unlock data goes into the mapped request object instead of
        // form fields.
        AiChatCompletionsRequest commRequest = PaiMapper.toChatCompletionsRequest(unlockModel, request);
        ResponseCallback<AiChatCompletionsResponse> responseCallback = new ResponseCallback<AiChatCompletionsResponse>() {
            @Override
            public void onSuccess(AiChatCompletionsResponse response) {
                if (callback != null) {
                    if (response.ret != 0) {
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;

                        callback.onFailure(error);
                        return;
                    }
                    PAIChatCompletionsModel model = PaiMapper.toChatCompletionsModel(response, false);
                    PAIOthers others = new PAIOthers().setRequestId(response.requestId);
                    // The whole reply arrives in one onEvent call, the same callback method the
                    // streaming path uses for each chunk.
                    callback.onEvent(model, others);
                    LogUtils.i("AIGCApi", JsonUtils.toJson(model));
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                if (callback != null) {
                    callback.onFailure(PAIError.build(error.getCode(), error.getMessage()));
                }
            }
        };

        // The handler receives the send function, the mapped request, the downstream callback, an
        // extractor in RetCodeExtractor.CHAT mode, the URL and the caller's retry config. Nothing
        // is sent until start() is called.
        RetryHandler<AiChatCompletionsRequest, AiChatCompletionsResponse> retryHandler =
                new RetryHandler.RetryHandlerBuilder<AiChatCompletionsRequest, AiChatCompletionsResponse>(AiApi::sendAiChatCompletions)
                        .setTarget(commRequest)
                        .setDownstream(responseCallback)
                        .setCodeExtractor(new RetCodeExtractor(RetCodeExtractor.CHAT))
                        .setUrl(url)
                        .setRetryConfig(request.getRetryConfig())
                        .build();

        retryHandler.start();
    }

    /**
     * Illegal config params end the call with code -7 before any URL lookup, event report or
     * network request. Otherwise the flow matches non-streaming chat, with VipToolsHelper as the
     * code extractor and onSuccess/onError as the callback methods.
     */
    public static void text2ImageCompletions(PAIUnlockModel unlockModel, PAIText2ImageCompletionsReq request,
                                             final IPAIService.IPAICallback<PAIText2ImageCompletionsModel> callback) {
        if (request.getConfig().isParamIllegal()) {
            if (callback != null) {
                callback.onError(PAIError.build(-7, PAIError.msg(-7)));
            }
            return;
        }


        final String url = UrlProvider.getText2ImageUrl();
        EventReporter.reportAigcApiInvoke(url);

        Text2ImageRequest commRequest = PaiMapper.toText2ImageRequest(unlockModel, request);
        ResponseCallback<Text2ImageResponse> responseCallback = new ResponseCallback<Text2ImageResponse>() {
            @Override
            public void onSuccess(Text2ImageResponse response) {
                if (callback != null) {
                    if (response.ret != 0) {
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;

                        callback.onError(error);
                        return;
                    }
                    // The whole response is mapped here, not only a data field as in the list
                    // calls.
                    PAIText2ImageCompletionsModel model = PaiMapper.toText2ImageModel(response);
                    PAIOthers others = new PAIOthers().setRequestId(response.requestId);
                    callback.onSuccess(model, others);
                    LogUtils.i("AIGCApi", JsonUtils.toJson(model));
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                if (callback != null) {
                    callback.onError(PAIError.build(error.getCode(), error.getMessage()));
                }
            }
        };

        RetryHandler<Text2ImageRequest, Text2ImageResponse> retryHandler =
                new RetryHandler.RetryHandlerBuilder<Text2ImageRequest, Text2ImageResponse>(AiApi::sendText2Image)
                        .setTarget(commRequest)
                        .setDownstream(responseCallback)
                        .setCodeExtractor(new VipToolsHelper())
                        .setUrl(url)
                        .setRetryConfig(request.getRetryConfig())
                        .build();

        retryHandler.start();
    }

    /**
     * Single-shot request following the same pattern as the style calls, mapping response.data
     * into a voice type list model.
     */
    public static void getVoiceTypeList(PAIVoiceTypeListReq request, final IPAIService.IPAICallback<PAIVoiceTypeListModel> callback) {


        ResponseCallback<VoiceStyleListResponse> responseCallback = new ResponseCallback<VoiceStyleListResponse>() {
            @Override
            public void onSuccess(VoiceStyleListResponse response) {
                if (callback != null) {
                    if (response.ret != 0) {
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;

                        callback.onError(error);
                        return;
                    }
                    PAIVoiceTypeListModel model = PaiMapper.toVoiceTypeListModel(response.data);

                    PAIOthers others = new PAIOthers().setRequestId(response.requestId);
                    callback.onSuccess(model, others);
                    LogUtils.i("AIGCApi", JsonUtils.toJson(model));

                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {

                if (callback != null) {
                    callback.onError(PAIError.build(error.getCode(), error.getMessage()));
                }
            }
        };
        AiApi.sendVoiceStyleList(PaiMapper.toVoiceTypeListRequest(request), responseCallback);
    }


    /**
     * Exposes the chat response's ret as first and subRet as second of a raw Pair.
     */
    public static Pair chatResultPair(AiChatCompletionsResponse response) {
        return toRetPair(response);
    }

    /**
     * Same ret/subRet pair, for a text-to-image response.
     */
    public static Pair imageResultPair(Text2ImageResponse response) {
        return toRetPair(response);
    }

}
