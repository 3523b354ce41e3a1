/*
 * Static calls for orders and membership renewal. Each one builds a request, sends it through
 * AiApi and maps the response onto a public model. A nonzero ret becomes a PAIError with the
 * server's code, message, request id and sub-code. A transport failure becomes a PAIError built
 * from the ApiError. Success reports the model together with the request id. cancelRenewal chains
 * into queryPayRenewal, so its success reports the renewal state after the cancel. A null callback
 * still sends the request and only the reply is dropped.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bot;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.pai2.AiApi;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.idl.model.CancelAgreementRequest;
import com.bytedance.sdk.pai.idl.model.CancelAgreementResponse;
import com.bytedance.sdk.pai.idl.model.MemberRightData;
import com.bytedance.sdk.pai.idl.model.MemberRightRequest;
import com.bytedance.sdk.pai.idl.model.MemberRightResponse;
import com.bytedance.sdk.pai.idl.model.OrderListRequest;
import com.bytedance.sdk.pai.idl.model.OrderListResponse;
import com.bytedance.sdk.pai.idl.model.QueryOrderRequest;
import com.bytedance.sdk.pai.idl.model.QueryOrderResponse;
import com.bytedance.sdk.pai.idl.model.TradeOrder;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.pay.PAIOrder;
import com.bytedance.sdk.pai.model.pay.PAIOrderListRsp;
import com.bytedance.sdk.pai.model.pay.PAIRenewal;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders and membership: query_order, cancel_agreement, member_right, order_list.
 */
public final class PayOrderApi {
    private PayOrderApi() {
    }

    /**
     * The long ret is cast to int for PAIError's code, and subRet is copied as is into subCode.
     */
    private static PAIError serverError(long ret, String msg, String requestId, String subRet) {
        PAIError error = PAIError.build((int) ret, msg);
        error.requestId = requestId;
        error.subCode = subRet;
        return error;
    }

    private static PAIRenewal toRenewal(MemberRightData d) {
        // A missing data block reads as not a member, with empty names and zero times, so callers
        // always receive a renewal object.
        if (d == null) return new PAIRenewal(false, "", 0, 0, 0, "", 0);
        return new PAIRenewal(d.isMember, d.comboName, d.startTime, d.endTime, d.agreementStatus, d.agreementId, d.nextWithholdTIme);
    }

    public static void checkOrder(String orderId, final IPAIService.IPAICallback<PAIOrder> callback) {
        QueryOrderRequest request = new QueryOrderRequest();
        request.tradeNo = orderId;
        AiApi.sendQueryOrder(request, new ResponseCallback<QueryOrderResponse>() {
            @Override
            public void onSuccess(QueryOrderResponse r) {
                if (callback == null) return;
                if (r.ret != 0) {
                    callback.onError(serverError(r.ret, r.msg, r.requestId, r.subRet));
                    return;
                }
                // Missing data still counts as success, with a null trade number and status 0. The
                // name slot stays null on this path.
                PAIOrder order = r.data == null ? new PAIOrder(null, 0, null) : new PAIOrder(r.data.tradeNo, r.data.tradeStatus, null);
                callback.onSuccess(order, new PAIOthers().setRequestId(r.requestId));
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                // On a transport failure the code and message come from the ApiError, and no
                // request id is set.
                if (callback != null) callback.onError(PAIError.build(e.getCode(), e.getMessage()));
            }
        });
    }

    public static void cancelRenewal(long productId, long expiredTime, final IPAIService.IPAICallback<PAIRenewal> callback) {
        CancelAgreementRequest request = new CancelAgreementRequest();
        request.productId = productId;
        request.expiredTime = expiredTime;
        AiApi.sendCancelAgreement(request, new ResponseCallback<CancelAgreementResponse>() {
            @Override
            public void onSuccess(CancelAgreementResponse r) {
                // A null callback also skips the follow-up member-right query.
                if (callback == null) return;
                if (r.ret != 0) {
                    callback.onError(serverError(r.ret, r.msg, r.requestId, r.subRet));
                    return;
                }
                // The cancel response itself is never reported. A second request fetches member
                // rights, and its result or error goes to the same callback.
                queryPayRenewal(callback);
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                if (callback != null) callback.onError(PAIError.build(e.getCode(), e.getMessage()));
            }
        });
    }

    public static void queryPayRenewal(final IPAIService.IPAICallback<PAIRenewal> callback) {
        AiApi.sendMemberRight(new MemberRightRequest(), new ResponseCallback<MemberRightResponse>() {
            @Override
            public void onSuccess(MemberRightResponse r) {
                if (callback == null) return;
                if (r.ret != 0) {
                    callback.onError(serverError(r.ret, r.msg, r.requestId, r.subRet));
                    return;
                }
                callback.onSuccess(toRenewal(r.data), new PAIOthers().setRequestId(r.requestId));
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                if (callback != null) callback.onError(PAIError.build(e.getCode(), e.getMessage()));
            }
        });
    }

    public static void queryPayOrders(int pageNum, int pageSize, final IPAIService.IPAICallback<PAIOrderListRsp> callback) {
        OrderListRequest request = new OrderListRequest();
        // Page and size go straight into the request, widened to long, with no range check, so 0
        // or negative values reach the server as given.
        request.page = (long) pageNum;
        request.num = (long) pageSize;
        AiApi.sendOrderList(request, new ResponseCallback<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse r) {
                if (callback == null) return;
                if (r.ret != 0) {
                    callback.onError(serverError(r.ret, r.msg, r.requestId, r.subRet));
                    return;
                }
                List<PAIOrder> orders = new ArrayList<>();
                boolean more = false;
                long total = 0;
                // Missing data gives an empty page: no more pages, total 0 and no orders.
                if (r.data != null) {
                    more = r.data.hasMore;
                    total = r.data.total;
                    if (r.data.list != null) {
                        for (TradeOrder t : r.data.list) {
                            // Null entries are skipped and a null status reads as 0. For example,
                            // entries [A, null, B] give a list of two orders.
                            if (t != null) orders.add(new PAIOrder(t.tradeNo, t.tradeStatus == null ? 0 : t.tradeStatus.getValue(), t.tradeName));
                        }
                    }
                }
                callback.onSuccess(new PAIOrderListRsp(more, total, orders), new PAIOthers().setRequestId(r.requestId));
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                if (callback != null) callback.onError(PAIError.build(e.getCode(), e.getMessage()));
            }
        });
    }
}
