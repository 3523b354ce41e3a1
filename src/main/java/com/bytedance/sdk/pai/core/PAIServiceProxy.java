/*
 * Implements IPAIService by forwarding each call to a helper. LoginManager handles account state
 * and EventReporter handles custom ad show and close reports. PayProtocolApi, PayManager and
 * PayOrderApi handle payments, BotChatApi handles bot chat and files, AigcApi handles chat, image,
 * voice and TTS, and DeviceUtils supplies the device id. Results come back through the callbacks
 * passed in, except for isLogin, getDeviceId and the connection factories, which return directly.
 * The class has no fields and keeps no state. uploadBotFile is the only method that does work
 * itself, reading the file before forwarding.
 */
package com.bytedance.sdk.pai.core;

import android.util.Base64;

import androidx.annotation.Keep;

import com.bytedance.sdk.commonsdk.biz.proguard.account.LoginManager;
import com.bytedance.sdk.commonsdk.biz.proguard.bot.AigcApi;
import com.bytedance.sdk.commonsdk.biz.proguard.bot.BotChatApi;
import com.bytedance.sdk.commonsdk.biz.proguard.bot.EventReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.bot.PayOrderApi;
import com.bytedance.sdk.commonsdk.biz.proguard.bot.PayProtocolApi;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.core.init.pay.PayManager;
import com.bytedance.sdk.pai.interfaces.IPAIASRRecord;
import com.bytedance.sdk.pai.interfaces.IPAIAsrConnection;
import com.bytedance.sdk.pai.interfaces.IPAIAsrListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIAdType;
import com.bytedance.sdk.pai.model.PAIAdn;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsModel;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListReq;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.PAIUser;
import com.bytedance.sdk.pai.model.asr.PAIASRConfig;
import com.bytedance.sdk.pai.model.asr.PAIASRConnection;
import com.bytedance.sdk.pai.model.asr.PAIASRRecord;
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
import com.bytedance.sdk.pai.utils.DeviceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * PAI SDK 服务代理对象（对外统一入口）
 */
@Keep
public class PAIServiceProxy implements IPAIService {

    @Override
    public void login(String ouid, IPAICallback<PAIUser> paiUserCallback) {
        // ouid goes straight to updateUser. No check is made here.
        LoginManager.getInstance().updateUser(ouid,paiUserCallback);
    }

    @Override
    public void logout(IPAICallback<PAIUser> paiUserCallback) {
        // Logout is an update with a null user id, and its outcome arrives through the same user
        // callback as login.
        LoginManager.getInstance().updateUser(null,paiUserCallback);
    }

    @Override
    public boolean isLogin() {
        return LoginManager.getInstance().isLogin();
    }

    @Override
    public void onCustomAdShow(PAIAdn adn, PAIAdType adType, String rewardName) {
        // Reports only the start of a custom ad show. The matching end is sent by onCustomAdClose,
        // which passes only the ad type.
        EventReporter.reportAdShowStart(adn, adType, rewardName);
    }

    @Override
    public void onCustomAdClose(PAIAdType adType) {
        EventReporter.reportAdShowEnd(adType);
    }

    @Override
    public void getPayProtocol(List<Long> productIds, IPAICallback<List<PAIProtocol>> callback) {
        PayProtocolApi.getPayProtocol(productIds,callback);
    }

    @Override
    public void signedPayProtocol(List<Long> productIds, IPAICallback<Boolean> callback) {
        PayProtocolApi.signPayProtocol(productIds,callback);
    }

    @Override
    public void pay(String productId, IPAICallback<PAIOrder> callback) {
        // The product id is a String here, while the protocol and renewal methods take long ids.
        PayManager.pay(productId,callback);
    }

    @Override
    public void checkOrder(String orderId, IPAICallback<PAIOrder> callback) {
        PayOrderApi.checkOrder(orderId,callback);
    }

    @Override
    public void cancelRenewal(long productId, long expiredTime, IPAICallback<PAIRenewal> callback) {
        PayOrderApi.cancelRenewal(productId,expiredTime,callback);
    }

    @Override
    public void queryPayRenewal(IPAICallback<PAIRenewal> callback) {
        PayOrderApi.queryPayRenewal(callback);
    }

    @Override
    public void queryPayOrders(int pageNum, int pageSize, IPAICallback<PAIOrderListRsp> callback) {
        // Paging values are passed on as given; no range check is made here.
        PayOrderApi.queryPayOrders(pageNum,pageSize,callback);
    }

    @Override
    public void chatPAIBot(PAIUnlockModel unlockModel, PAIBotChatConfig chatConfig, IPAIBotChatCallback callback) {
        BotChatApi.startUnlockChat(unlockModel, chatConfig, callback);
    }

    @Override
    public void getPAIBotInfo(String botId, IPAICallback<PAIBotInfo> callback) {
        BotChatApi.getBotInfo(botId, callback);
    }

    /**
     * Reads the whole file into memory, Base64-encodes it and uploads it under the file's name. A
     * null filePath becomes an empty path, which FileInputStream cannot open, so it ends in the -7
     * error like any other unreadable file.
     */
    @Override
    public void uploadBotFile(String botId, String filePath, IPAICallback<PAIBotFile> callback) {
        // The endpoint takes the file's content (Base64) and its name; botId is not sent.
        File file = new File(filePath == null ? "" : filePath);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks. read returns -1 at end of file, and n may be less than the
            // buffer size, so only n bytes are written each time. If each read fills the buffer, a
            // 20,000-byte file takes reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buf)) != -1; ) bytes.write(buf, 0, n);
        } catch (IOException e) {
            // Any read failure reports error -7 with its standard message and skips the upload.
            // With a null callback, the failure is silent.
            if (callback != null) callback.onError(PAIError.build(-7, PAIError.msg(-7)));
            return;
        }
        // Base64.DEFAULT wraps long output with line breaks. The whole encoded content is held as
        // one String, roughly a third larger than the file.
        BotChatApi.uploadFile(Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT), file.getName(), callback);
    }

    @Override
    public void chatCompletions(PAIUnlockModel unlockModel, PAIChatCompletionsReq request, IPAIChatCompletionsCallback callback) {
        AigcApi.chatCompletions(unlockModel, request, callback);
    }

    @Override
    public void text2ImageCompletions(PAIUnlockModel unlockModel, PAIText2ImageCompletionsReq request, IPAICallback<PAIText2ImageCompletionsModel> callback) {
        AigcApi.text2ImageCompletions(unlockModel, request, callback);
    }

    @Override
    public void text2ImageStyleList(PAIText2ImageStyleListReq request, IPAICallback<PAIText2ImageStyleListModel> callback) {
        AigcApi.getStyleList(request, callback);
    }

    @Override
    public void text2ImageStyleDetail(PAIText2ImageStyleDetailReq request, IPAICallback<PAIText2ImageStyleDetailModel> callback) {
        AigcApi.getStyleDetail(request, callback);
    }

    @Override
    public void voiceTypeList(PAIVoiceTypeListReq request, IPAICallback<PAIVoiceTypeListModel> callback) {
        AigcApi.getVoiceTypeList(request, callback);
    }

    @Override
    public String getDeviceId() {
        // The device id comes straight from DeviceUtils on each call; this class does not cache
        // it.
        return DeviceUtils.get().getDid();
    }

    @Override
    public IPAIAsrConnection createPAIASRConnection(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener) {
        // Each call builds a new ASR connection, and the proxy keeps no reference to it.
        return new PAIASRConnection(unlockModel, config, listener);
    }

    @Override
    public IPAIASRRecord createPAIASRRecord(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener) {
        return new PAIASRRecord(unlockModel, config, listener);
    }

    @Override
    public IPAITTSConnection createPAITTSConnection(PAIUnlockModel unlockModel, IPAITTSConfig config, IPAITTSCompletionsListener listener) {
        // The TTS connection is obtained from AigcApi rather than built here, unlike the ASR
        // objects.
        return AigcApi.createTtsConnection(unlockModel, config, listener);
    }
}
