/*
 * Declares the SDK's public operations: login state, custom ad reporting, payments and renewals,
 * bot chat, chat and text-to-image completions, style and voice lists, and factories for speech
 * sessions. Request methods return void and answer through an IPAICallback, which ends in either
 * onSuccess with data and a PAIOthers or onError with a PAIError. Chat completions use their own
 * callback with onEvent and onFailure. The chat, completion, image and speech calls take a
 * PAIUnlockModel first; the list and detail queries do not.
 */
package com.bytedance.sdk.pai;

import com.bytedance.sdk.pai.interfaces.IPAIASRRecord;
import com.bytedance.sdk.pai.interfaces.IPAIAsrConnection;
import com.bytedance.sdk.pai.interfaces.IPAIAsrListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIAdType;
import com.bytedance.sdk.pai.model.PAIAdn;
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
import com.bytedance.sdk.pai.model.PAIUser;
import com.bytedance.sdk.pai.model.asr.PAIASRConfig;
import com.bytedance.sdk.pai.model.bot.IPAIBotChatCallback;
import com.bytedance.sdk.pai.model.bot.PAIBotChatConfig;
import com.bytedance.sdk.pai.model.bot.PAIBotFile;
import com.bytedance.sdk.pai.model.bot.PAIBotInfo;
import com.bytedance.sdk.pai.model.pay.PAIOrder;
import com.bytedance.sdk.pai.model.pay.PAIOrderListRsp;
import com.bytedance.sdk.pai.model.pay.PAIProtocol;
import com.bytedance.sdk.pai.model.pay.PAIRenewal;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListModel;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListReq;

import java.util.List;

/**
 * The SDK's services (PAISdk.service()). Results arrive through the callbacks on the main thread.
 */
public interface IPAIService {
    void login(String ouid, IPAICallback<PAIUser> callback);

    void logout(IPAICallback<PAIUser> callback);

    /**
     * Answers synchronously, unlike login and logout, which report through their callback.
     */
    boolean isLogin();

    /**
     * Takes no callback, so the caller gets neither a result nor an error back.
     */
    void onCustomAdShow(PAIAdn adn, PAIAdType adType, String rewardName);

    void onCustomAdClose(PAIAdType adType);

    /**
     * Product ids are Long here, but pay takes a String productId and cancelRenewal a primitive
     * long, so callers convert between them.
     */
    void getPayProtocol(List<Long> productIds, IPAICallback<List<PAIProtocol>> callback);

    void signedPayProtocol(List<Long> productIds, IPAICallback<Boolean> callback);

    void pay(String productId, IPAICallback<PAIOrder> callback);

    void checkOrder(String orderId, IPAICallback<PAIOrder> callback);

    void cancelRenewal(long productId, long expiredTime, IPAICallback<PAIRenewal> callback);

    void queryPayRenewal(IPAICallback<PAIRenewal> callback);

    /**
     * Paging is by page number and size; whether pageNum starts at 0 or 1 is not fixed by this
     * interface.
     */
    void queryPayOrders(int pageNum, int pageSize, IPAICallback<PAIOrderListRsp> callback);

    void chatPAIBot(PAIUnlockModel unlockModel, PAIBotChatConfig chatConfig, IPAIBotChatCallback callback);

    void getPAIBotInfo(String botId, IPAICallback<PAIBotInfo> callback);

    void uploadBotFile(String botId, String filePath, IPAICallback<PAIBotFile> callback);

    /**
     * Answers through IPAIChatCompletionsCallback rather than IPAICallback, so each
     * PAIChatCompletionsModel arrives in onEvent and errors arrive in onFailure.
     */
    void chatCompletions(PAIUnlockModel unlockModel, PAIChatCompletionsReq request, IPAIChatCompletionsCallback callback);

    void text2ImageCompletions(PAIUnlockModel unlockModel, PAIText2ImageCompletionsReq request, IPAICallback<PAIText2ImageCompletionsModel> callback);

    void text2ImageStyleList(PAIText2ImageStyleListReq request, IPAICallback<PAIText2ImageStyleListModel> callback);

    void text2ImageStyleDetail(PAIText2ImageStyleDetailReq request, IPAICallback<PAIText2ImageStyleDetailModel> callback);

    void voiceTypeList(PAIVoiceTypeListReq request, IPAICallback<PAIVoiceTypeListModel> callback);

    /**
     * Synchronous; returns the id directly rather than through a callback.
     */
    String getDeviceId();

    /**
     * Returns the session at once; its results and errors go to the listener, not to the return
     * value.
     */
    IPAIAsrConnection createPAIASRConnection(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener);

    IPAIASRRecord createPAIASRRecord(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener);

    IPAITTSConnection createPAITTSConnection(PAIUnlockModel unlockModel, IPAITTSConfig config, IPAITTSCompletionsListener listener);

    /**
     * Generic over the result type; PAIOthers rides beside the data on success only.
     */
    interface IPAICallback<T> {
        void onSuccess(T data, PAIOthers others);

        void onError(PAIError error);
    }

    interface IPAIChatCompletionsCallback {
        void onEvent(PAIChatCompletionsModel model, PAIOthers others);

        void onFailure(PAIError error);
    }
}
