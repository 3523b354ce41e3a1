/*
 * Offers static send methods that pass typed request objects and response callbacks to remote
 * endpoints declared in the nested interface. Each send method gets an implementation of that
 * interface through getService, which asks RpcProxy to build it, then calls the matching post
 * method with the caller's arguments unchanged. Each interface method carries its HTTP verb and
 * path, form serialization and an asynchronous flag as annotations. No state is kept between
 * calls, and results reach callers only through the callbacks, since every method returns void.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pai2;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.RpcAsync;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.RpcOperation;
import com.bytedance.sdk.commonsdk.biz.proguard.annotation.RpcSerialization;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RpcProxy;
import com.bytedance.sdk.pai.idl.model.ActionReportRequest;
import com.bytedance.sdk.pai.idl.model.ActionReportResponse;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsRequest;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsResponse;
import com.bytedance.sdk.pai.idl.model.AiSettingsRequest;
import com.bytedance.sdk.pai.idl.model.AiSettingsResponse;
import com.bytedance.sdk.pai.idl.model.CancelAgreementRequest;
import com.bytedance.sdk.pai.idl.model.CancelAgreementResponse;
import com.bytedance.sdk.pai.idl.model.CozeCancelChatRequest;
import com.bytedance.sdk.pai.idl.model.CozeCancelChatResponse;
import com.bytedance.sdk.pai.idl.model.CozeMessageListRequest;
import com.bytedance.sdk.pai.idl.model.CozeMessageListResponse;
import com.bytedance.sdk.pai.idl.model.CozeUploadFileRequest;
import com.bytedance.sdk.pai.idl.model.CozeUploadFileResponse;
import com.bytedance.sdk.pai.idl.model.GetBotOnlineInfoRequest;
import com.bytedance.sdk.pai.idl.model.GetBotOnlineInfoResponse;
import com.bytedance.sdk.pai.idl.model.MemberRightRequest;
import com.bytedance.sdk.pai.idl.model.MemberRightResponse;
import com.bytedance.sdk.pai.idl.model.OrderListRequest;
import com.bytedance.sdk.pai.idl.model.OrderListResponse;
import com.bytedance.sdk.pai.idl.model.QueryOrderRequest;
import com.bytedance.sdk.pai.idl.model.QueryOrderResponse;
import com.bytedance.sdk.pai.idl.model.QueryProtocolRequest;
import com.bytedance.sdk.pai.idl.model.QueryProtocolResponse;
import com.bytedance.sdk.pai.idl.model.SignProtocolRequest;
import com.bytedance.sdk.pai.idl.model.SignProtocolResponse;
import com.bytedance.sdk.pai.idl.model.StyleDetailRequest;
import com.bytedance.sdk.pai.idl.model.StyleDetailResponse;
import com.bytedance.sdk.pai.idl.model.StyleListRequest;
import com.bytedance.sdk.pai.idl.model.StyleListResponse;
import com.bytedance.sdk.pai.idl.model.Text2ImageRequest;
import com.bytedance.sdk.pai.idl.model.Text2ImageResponse;
import com.bytedance.sdk.pai.idl.model.VoiceStyleListRequest;
import com.bytedance.sdk.pai.idl.model.VoiceStyleListResponse;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisRequest;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisResponse;

/**
 * Has no fields and only static members, so callers use the class name directly and never create
 * an instance.
 */
public class AiApi {
    /**
     * Calls RpcProxy.create on every request instead of storing the result in a field; whether
     * repeated calls reuse one proxy is decided inside RpcProxy.
     */
    private static AiService getService() {
        return RpcProxy.create(AiService.class);
    }

    /**
     * Returns the interface type itself without calling RpcProxy.create, so a caller can get the
     * endpoint declarations' type without building a proxy.
     */
    public static Class<?> getServiceClass() {
        return AiService.class;
    }

    /**
     * Every send method follows this pattern: fetch the service, then delegate with the caller's
     * request and callback. There are no null checks here, so a null request or callback goes
     * straight to the generated implementation.
     */
    public static void sendActionReport(ActionReportRequest request,
            ResponseCallback<ActionReportResponse> callback) {
        getService().postActionReport(request, callback);
    }

    /**
     * The call is declared asynchronous and returns nothing, so the chat completion result can
     * only be observed in the callback.
     */
    public static void sendAiChatCompletions(AiChatCompletionsRequest request,
            ResponseCallback<AiChatCompletionsResponse> callback) {
        getService().postAiChatCompletions(request, callback);
    }

    /**
     * The settings_v1 suffix is part of the path declared on postAiSettings, so changing it means
     * editing that annotation, not this wrapper.
     */
    public static void sendAiSettings(AiSettingsRequest request,
            ResponseCallback<AiSettingsResponse> callback) {
        getService().postAiSettings(request, callback);
    }

    /**
     * Like every wrapper here, this one does no validation or retry of its own and adds nothing
     * between the caller and the service.
     */
    public static void sendCancelAgreement(CancelAgreementRequest request,
            ResponseCallback<CancelAgreementResponse> callback) {
        getService().postCancelAgreement(request, callback);
    }

    public static void sendCozeCancelChat(CozeCancelChatRequest request,
            ResponseCallback<CozeCancelChatResponse> callback) {
        getService().postCozeCancelChat(request, callback);
    }

    public static void sendCozeMessageList(CozeMessageListRequest request,
            ResponseCallback<CozeMessageListResponse> callback) {
        getService().postCozeMessageList(request, callback);
    }

    /**
     * File uploads also use the FORM serialization declared on postCozeUploadFile; how the file
     * content in the request is encoded is left to the serializer.
     */
    public static void sendCozeUploadFile(CozeUploadFileRequest request,
            ResponseCallback<CozeUploadFileResponse> callback) {
        getService().postCozeUploadFile(request, callback);
    }

    public static void sendGetBotOnlineInfo(GetBotOnlineInfoRequest request,
            ResponseCallback<GetBotOnlineInfoResponse> callback) {
        getService().postGetBotOnlineInfo(request, callback);
    }

    public static void sendMemberRight(MemberRightRequest request,
            ResponseCallback<MemberRightResponse> callback) {
        getService().postMemberRight(request, callback);
    }

    /**
     * Wrapper names swap the post prefix for send and otherwise match the interface methods one to
     * one, which keeps the two lists easy to align.
     */
    public static void sendOrderList(OrderListRequest request, ResponseCallback<OrderListResponse> callback) {
        getService().postOrderList(request, callback);
    }

    public static void sendQueryOrder(QueryOrderRequest request,
            ResponseCallback<QueryOrderResponse> callback) {
        getService().postQueryOrder(request, callback);
    }

    public static void sendQueryProtocol(QueryProtocolRequest request,
            ResponseCallback<QueryProtocolResponse> callback) {
        getService().postQueryProtocol(request, callback);
    }

    public static void sendSignProtocol(SignProtocolRequest request,
            ResponseCallback<SignProtocolResponse> callback) {
        getService().postSignProtocol(request, callback);
    }

    public static void sendStyleDetail(StyleDetailRequest request,
            ResponseCallback<StyleDetailResponse> callback) {
        getService().postStyleDetail(request, callback);
    }

    public static void sendStyleList(StyleListRequest request, ResponseCallback<StyleListResponse> callback) {
        getService().postStyleList(request, callback);
    }

    /**
     * Posts to the completions segment under text2image, a different path from the one used by
     * sendAiChatCompletions.
     */
    public static void sendText2Image(Text2ImageRequest request,
            ResponseCallback<Text2ImageResponse> callback) {
        getService().postText2Image(request, callback);
    }

    public static void sendVoiceStyleList(VoiceStyleListRequest request,
            ResponseCallback<VoiceStyleListResponse> callback) {
        getService().postVoiceStyleList(request, callback);
    }

    /**
     * Adding an endpoint means declaring an annotated method in AiService and writing a matching
     * static send method here, because nothing in this class generates the wrappers.
     */
    public static void sendVoiceSynthesis(VoiceSynthesisRequest request,
            ResponseCallback<VoiceSynthesisResponse> callback) {
        getService().postVoiceSynthesis(request, callback);
    }

    // Endpoint declarations; the implementation is generated by RpcProxy.
    public interface AiService {
        /**
         * Interface fields are implicitly public, static and final, so this is a shared constant
         * holding the SerializeType class literal, not per-proxy state.
         */
        Class serializeType = SerializeType.class;

        /**
         * The operation string starts with a dollar-prefixed verb, then a space and the request
         * path; every endpoint here uses POST under /csj_ai/api/v1.
         */
        @RpcOperation("$POST /csj_ai/api/v1/user/action_report")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postActionReport(ActionReportRequest request, ResponseCallback<ActionReportResponse> callback);

        /**
         * RpcAsync(true) marks the call as asynchronous, which fits the void return and callback
         * parameter shared by every method in this interface.
         */
        @RpcOperation("$POST /csj_ai/api/v1/chat/completions")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postAiChatCompletions(AiChatCompletionsRequest request,
                ResponseCallback<AiChatCompletionsResponse> callback);

        /**
         * Serialization is set on each method rather than once on the interface, so a new endpoint
         * needs its own annotation; every method shown uses FORM.
         */
        @RpcOperation("$POST /csj_ai/api/v1/app/settings_v1")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postAiSettings(AiSettingsRequest request, ResponseCallback<AiSettingsResponse> callback);

        /**
         * Cancelling an agreement sits under the pay path group, alongside query order.
         */
        @RpcOperation("$POST /csj_ai/api/v1/pay/cancel_agreement")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postCancelAgreement(CancelAgreementRequest request, ResponseCallback<CancelAgreementResponse> callback);

        @RpcOperation("$POST /csj_ai/api/v1/agent/cancel_chat")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postCozeCancelChat(CozeCancelChatRequest request, ResponseCallback<CozeCancelChatResponse> callback);

        @RpcOperation("$POST /csj_ai/api/v1/agent/message_list")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postCozeMessageList(CozeMessageListRequest request, ResponseCallback<CozeMessageListResponse> callback);

        /**
         * The agent prefix covers four endpoints: cancel chat, message list, upload file and bot
         * online info.
         */
        @RpcOperation("$POST /csj_ai/api/v1/agent/upload_file")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postCozeUploadFile(CozeUploadFileRequest request, ResponseCallback<CozeUploadFileResponse> callback);

        @RpcOperation("$POST /csj_ai/api/v1/agent/get_bot_online_info")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postGetBotOnlineInfo(GetBotOnlineInfoRequest request, ResponseCallback<GetBotOnlineInfoResponse> callback);

        @RpcOperation("$POST /csj_ai/api/v1/user/member_right")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postMemberRight(MemberRightRequest request, ResponseCallback<MemberRightResponse> callback);

        /**
         * The order list sits under user while query order sits under pay, so the two order calls
         * go to different path groups.
         */
        @RpcOperation("$POST /csj_ai/api/v1/user/order_list")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postOrderList(OrderListRequest request, ResponseCallback<OrderListResponse> callback);

        @RpcOperation("$POST /csj_ai/api/v1/pay/query_order")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postQueryOrder(QueryOrderRequest request, ResponseCallback<QueryOrderResponse> callback);

        @RpcOperation("$POST /csj_ai/api/v1/user/query_protocol")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postQueryProtocol(QueryProtocolRequest request, ResponseCallback<QueryProtocolResponse> callback);

        @RpcOperation("$POST /csj_ai/api/v1/user/sign_protocol")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postSignProtocol(SignProtocolRequest request, ResponseCallback<SignProtocolResponse> callback);

        /**
         * Style detail and style list share the text2image prefix and differ only in their last
         * path segment.
         */
        @RpcOperation("$POST /csj_ai/api/v1/text2image/style_detail")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postStyleDetail(StyleDetailRequest request, ResponseCallback<StyleDetailResponse> callback);

        @RpcOperation("$POST /csj_ai/api/v1/text2image/style_list")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postStyleList(StyleListRequest request, ResponseCallback<StyleListResponse> callback);

        /**
         * Uses the same completions segment as the chat endpoint, but the text2image prefix keeps
         * the full paths apart.
         */
        @RpcOperation("$POST /csj_ai/api/v1/text2image/completions")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postText2Image(Text2ImageRequest request, ResponseCallback<Text2ImageResponse> callback);

        @RpcOperation("$POST /csj_ai/api/v1/voice/style_list")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postVoiceStyleList(VoiceStyleListRequest request, ResponseCallback<VoiceStyleListResponse> callback);

        /**
         * Voice synthesis and voice style list share the voice prefix; the voice style_list
         * segment also appears under text2image, so only the prefix tells those two paths apart.
         */
        @RpcOperation("$POST /csj_ai/api/v1/voice/voice_synthesis")
        @RpcSerialization(SerializeType.FORM)
        @RpcAsync(true)
        void postVoiceSynthesis(VoiceSynthesisRequest request, ResponseCallback<VoiceSynthesisResponse> callback);
    }
}
