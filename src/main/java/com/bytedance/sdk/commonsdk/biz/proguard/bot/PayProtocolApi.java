/*
 * Turns lists of ids into the comma-separated form the protocol endpoints take, sends a query or a
 * sign request through AiApi, and maps the reply onto an IPAIService callback. Both calls follow
 * the same path: a reply with ret other than 0 becomes a PAIError carrying ret, msg, requestId and
 * subRet, a transport failure becomes a PAIError built from the ApiError's code and message, and a
 * success carries the requestId in PAIOthers. A null callback still sends the request but drops
 * its outcome.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bot;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.pai2.AiApi;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.idl.model.Protocol;
import com.bytedance.sdk.pai.idl.model.QueryProtocolRequest;
import com.bytedance.sdk.pai.idl.model.QueryProtocolResponse;
import com.bytedance.sdk.pai.idl.model.SignProtocolRequest;
import com.bytedance.sdk.pai.idl.model.SignProtocolResponse;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.pay.PAIProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment protocols: query (user/query_protocol) and sign (user/sign_protocol). Ids travel as a
 * comma-separated list.
 */
public final class PayProtocolApi {
    private PayProtocolApi() {
    }

    /**
     * Null lists and null entries are skipped, so [3, null, 7] gives "3,7", and null or an empty
     * list gives an empty string; a comma goes in only after something is already written.
     */
    private static String join(List<Long> ids) {
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (Long id : ids) {
                if (id == null) continue;
                if (sb.length() > 0) sb.append(',');
                sb.append(id);
            }
        }
        return sb.toString();
    }

    public static void getPayProtocol(List<Long> productIds, final IPAIService.IPAICallback<List<PAIProtocol>> callback) {
        QueryProtocolRequest request = new QueryProtocolRequest();
        // The joined ids are sent as the query's protocolTypes.
        request.protocolTypes = join(productIds);
        AiApi.sendQueryProtocol(request, new ResponseCallback<QueryProtocolResponse>() {
            @Override
            public void onSuccess(QueryProtocolResponse response) {
                if (callback == null) return;
                // ret is a long on the reply and is narrowed to int for PAIError; any nonzero
                // value counts as a failure even though the transport succeeded.
                if (response.ret != 0) {
                    PAIError error = PAIError.build((int) response.ret, response.msg);
                    error.requestId = response.requestId;
                    error.subCode = response.subRet;
                    callback.onError(error);
                    return;
                }
                // A missing data block or list yields an empty list rather than an error, and null
                // protocols are skipped, so the callback's list is never null.
                List<PAIProtocol> list = new ArrayList<>();
                if (response.data != null && response.data.list != null) {
                    for (Protocol p : response.data.list) {
                        if (p != null) list.add(new PAIProtocol(p.protocolId, p.protocolName, p.protocolUrl, p.isSignedProtocol));
                    }
                }
                callback.onSuccess(list, new PAIOthers().setRequestId(response.requestId));
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                if (callback != null) callback.onError(PAIError.build(error.getCode(), error.getMessage()));
            }
        });
    }

    public static void signPayProtocol(List<Long> productIds, final IPAIService.IPAICallback<Boolean> callback) {
        SignProtocolRequest request = new SignProtocolRequest();
        request.protocolIds = join(productIds);
        AiApi.sendSignProtocol(request, new ResponseCallback<SignProtocolResponse>() {
            @Override
            public void onSuccess(SignProtocolResponse response) {
                if (callback == null) return;
                if (response.ret != 0) {
                    PAIError error = PAIError.build((int) response.ret, response.msg);
                    error.requestId = response.requestId;
                    error.subCode = response.subRet;
                    callback.onError(error);
                    return;
                }
                // Success reports only Boolean.TRUE; every failure goes to onError instead.
                callback.onSuccess(Boolean.TRUE, new PAIOthers().setRequestId(response.requestId));
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                if (callback != null) callback.onError(PAIError.build(error.getCode(), error.getMessage()));
            }
        });
    }
}
