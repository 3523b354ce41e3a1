/*
 * Converts the bot endpoints' wire objects into the SDK's public bot models. Message lists and
 * chat details go through JSON text and JsonUtils, while bot info and files are copied field by
 * field. A null input gives an empty model, except for a chat detail, which stays null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.converter;

import com.bytedance.sdk.pai.idl.model.BotOnlineInfo;
import com.bytedance.sdk.pai.idl.model.CozeFileData;
import com.bytedance.sdk.pai.idl.model.CozeMessageListData;
import com.bytedance.sdk.pai.model.bot.BotChatDetail;
import com.bytedance.sdk.pai.model.bot.BotMessageList;
import com.bytedance.sdk.pai.model.bot.PAIBotFile;
import com.bytedance.sdk.pai.model.bot.PAIBotInfo;
import com.bytedance.sdk.pai.model.bot.PAIBotMessage;
import com.bytedance.sdk.pai.utils.JsonUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Wire models of the bot endpoints to the public bot models. Null-safe.
 */
public final class BotModelConverter {
    private BotModelConverter() {
    }

    public static BotMessageList toMessageList(CozeMessageListData data) {
        if (data == null) {
            // Null data gives a list object with null messages and ids and hasMore false, rather
            // than null.
            return new BotMessageList(null, null, null, false);
        }
        List<PAIBotMessage> messages = new ArrayList<>();
        if (data.data != null) {
            for (JsonObject item : data.data) {
                // Each raw JSON item is re-serialized and parsed; items that parse to null are
                // dropped, so the result can be shorter than data.data but keeps its order.
                PAIBotMessage message = JsonUtils.fromJson(item.toString(), PAIBotMessage.class);
                if (message != null) messages.add(message);
            }
        }
        return new BotMessageList(messages, data.firstId, data.lastId, data.hasMore);
    }

    public static PAIBotInfo toBotInfo(BotOnlineInfo info) {
        if (info == null) {
            return new PAIBotInfo(null, null, null, null, null);
        }
        return new PAIBotInfo(info.botId, info.name, info.description, info.iconUrl, info.onboardingInfo);
    }

    public static BotChatDetail toChatDetail(JsonObject chatObject) {
        // Returns null for null input, unlike the other converters.
        return chatObject == null ? null : JsonUtils.fromJson(chatObject.toString(), BotChatDetail.class);
    }

    public static PAIBotFile toBotFile(CozeFileData data) {
        if (data == null) {
            // Numeric fields default to 0 when no data came back.
            return new PAIBotFile(null, 0, null, 0);
        }
        return new PAIBotFile(data.id, data.bytes, data.fileName, data.createdAt);
    }
}
