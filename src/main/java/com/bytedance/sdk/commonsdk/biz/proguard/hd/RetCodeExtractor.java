/*
 * Lets RetryHandler read the (ret, sub_ret) pair of a reply by delegating to AigcApi for the reply
 * type fixed at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hd;

import android.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.bot.AigcApi;
import com.bytedance.sdk.commonsdk.biz.proguard.network.RetryHandler;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsResponse;
import com.bytedance.sdk.pai.idl.model.Text2ImageResponse;

/**
 * (ret, sub_ret) of a reply for RetryHandler: kind CHAT reads chat replies, kind IMAGE
 * text-to-image replies.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RetCodeExtractor implements RetryHandler.CodeExtractor {
    public static final int CHAT = 0;
    public static final int IMAGE = 1;
    private final int kind;

    public RetCodeExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Pair<Long, String> getCode(Object value) {
        // Only IMAGE selects the image path; CHAT and any other kind cast the value to a chat
        // reply, so the value must match the kind or the cast throws ClassCastException.
        if (kind == IMAGE) {
            return AigcApi.imageResultPair((Text2ImageResponse) value);
        }
        return AigcApi.chatResultPair((AiChatCompletionsResponse) value);
    }
}
