/*
 * Converts public request models into wire requests, and wire responses back into public models,
 * with one static method per direction and endpoint. A null public request gives an empty wire
 * object, except for text-to-image and chat, which read the request directly and need it non-null.
 * Responses are built even from null input, with empty lists instead of null. Unlock details
 * travel as unlock type and order id, with empty strings turned into null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.mapper;

import android.text.TextUtils;

import com.bytedance.sdk.pai.idl.model.AiChatCompletionsRequest;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsResponse;
import com.bytedance.sdk.pai.idl.model.Style;
import com.bytedance.sdk.pai.idl.model.StyleDetailRequest;
import com.bytedance.sdk.pai.idl.model.StyleListData;
import com.bytedance.sdk.pai.idl.model.StyleListRequest;
import com.bytedance.sdk.pai.idl.model.Text2ImageData;
import com.bytedance.sdk.pai.idl.model.Text2ImageRequest;
import com.bytedance.sdk.pai.idl.model.Text2ImageResponse;
import com.bytedance.sdk.pai.idl.model.Usage;
import com.bytedance.sdk.pai.idl.model.VoiceStyle;
import com.bytedance.sdk.pai.idl.model.VoiceStyleListData;
import com.bytedance.sdk.pai.idl.model.VoiceStyleListRequest;
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIChoice;
import com.bytedance.sdk.pai.model.PAIStyle;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsModel;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsReq;
import com.bytedance.sdk.pai.model.PAIText2ImageConfig;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListReq;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.PAIUsage;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListModel;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListReq;
import com.bytedance.sdk.pai.utils.JsonUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Between the public models and the wire models. Null-safe: missing parts map to null or empty.
 */
public final class PaiMapper {
    private PaiMapper() {
    }

    public static Text2ImageRequest toText2ImageRequest(PAIUnlockModel unlock, PAIText2ImageCompletionsReq req) {
        Text2ImageRequest out = new Text2ImageRequest();
        out.prompt = req.getPrompt();
        PAIText2ImageConfig cfg = req.getConfig();
        if (cfg != null) {
            out.returnUrl = cfg.getReturnUrl();
            // Boxed sizes widen to long while a missing value stays null; for example, width 512
            // becomes 512L.
            out.width = cfg.getWidth() == null ? null : cfg.getWidth().longValue();
            out.height = cfg.getHeight() == null ? null : cfg.getHeight().longValue();
            out.seed = cfg.getSeed();
            out.scale = cfg.getScale();
            out.ddimSteps = cfg.getDdimSteps() == null ? null : cfg.getDdimSteps().longValue();
            // The explicit null check keeps a missing strength as null instead of the text "null";
            // 0.5 becomes "0.5".
            out.strength = cfg.getStrength() == null ? null : String.valueOf(cfg.getStrength());
            out.extra = cfg.getExtra();
        }
        if (unlock != null) {
            // The consume id is carried as orderId.
            out.unlockType = emptyToNull(unlock.getUnlockType());
            out.orderId = emptyToNull(unlock.getMediaConsumeId());
        }
        return out;
    }

    public static PAIText2ImageCompletionsModel toText2ImageModel(Text2ImageResponse response) {
        PAIText2ImageCompletionsModel model = new PAIText2ImageCompletionsModel();
        // A null response and a response without data both take the early return.
        Text2ImageData data = response == null ? null : response.data;
        if (data == null) {
            // Only the image URL list is set here; base64 data and usage stay at the model's
            // defaults.
            model.setImageUrls(Collections.<String>emptyList());
            return model;
        }
        // The URL list is copied, so later changes to the response's list do not reach the model.
        model.setImageUrls(data.returnUrl == null ? Collections.<String>emptyList() : new ArrayList<>(data.returnUrl));
        model.setBinaryDataBase64(data.binaryDataBase64);
        model.setUsage(toUsage(data.usage));
        return model;
    }

    public static PAIUsage toUsage(Usage usage) {
        // A missing usage stays null, which keeps it distinct from a usage with zero tokens.
        if (usage == null) return null;
        PAIUsage out = new PAIUsage();
        out.setPromptTokens(usage.promptTokens);
        out.setCompletionTokens(usage.completionTokens);
        out.setTotalTokens(usage.totalTokens);
        out.setPrice(usage.price);
        return out;
    }

    public static StyleListRequest toStyleListRequest(PAIText2ImageStyleListReq req) {
        StyleListRequest out = new StyleListRequest();
        // A null request gives a wire request with every field unset.
        if (req != null) {
            out.page = req.getPage();
            out.pageSize = req.getPageSize();
            out.extra = req.getExtra();
        }
        return out;
    }

    public static PAIText2ImageStyleListModel toStyleListModel(StyleListData data) {
        PAIText2ImageStyleListModel model = new PAIText2ImageStyleListModel();
        List<PAIStyle> styles = new ArrayList<>();
        if (data != null) {
            model.setHasMore(data.hasMore);
            model.setTotal(data.total);
            // Null entries are skipped, so a wire list [a, null, b] yields two styles in the same
            // order.
            if (data.styleList != null) {
                for (Style style : data.styleList) {
                    if (style == null) continue;
                    PAIStyle item = new PAIStyle();
                    item.setStyle(style.style);
                    item.setDesc(style.desc);
                    item.setDemoUrl(style.demoUrl);
                    styles.add(item);
                }
            }
        } else {
            // With no data, the model reports no further pages and a total of 0.
            model.setHasMore(false);
            model.setTotal(0L);
        }
        // The style list is set on every path, empty for null data or a null wire list.
        model.setStyleList(styles);
        return model;
    }

    public static StyleDetailRequest toStyleDetailRequest(PAIText2ImageStyleDetailReq req) {
        StyleDetailRequest out = new StyleDetailRequest();
        out.style = req == null ? null : req.getStyle();
        return out;
    }

    public static PAIText2ImageStyleDetailModel toStyleDetailModel(Style style) {
        PAIText2ImageStyleDetailModel model = new PAIText2ImageStyleDetailModel();
        // A null style gives a model with every field unset.
        if (style != null) {
            model.setStyle(style.style);
            model.setDesc(style.desc);
            model.setDemoUrl(style.demoUrl);
        }
        return model;
    }

    public static AiChatCompletionsRequest toChatCompletionsRequest(PAIUnlockModel unlock, PAIChatCompletionsReq req) {
        AiChatCompletionsRequest out = new AiChatCompletionsRequest();
        // Messages are serialized to one JSON string; req is read without a check, so it must be
        // non-null.
        out.messages = JsonUtils.toJson(req.getMessages());
        // Params are sent as text only when present and non-empty; otherwise the field stays
        // unset.
        if (req.getConfig() != null && req.getConfig().getParams() != null && req.getConfig().getParams().length() > 0) {
            out.params = req.getConfig().getParams().toString();
        }
        if (unlock != null) {
            out.unlockType = emptyToNull(unlock.getUnlockType());
            out.orderId = emptyToNull(unlock.getMediaConsumeId());
        }
        return out;
    }

    public static PAIChatCompletionsModel toChatCompletionsModel(AiChatCompletionsResponse response, boolean hasMore) {
        PAIChatCompletionsModel model = new PAIChatCompletionsModel();
        List<PAIChoice> choices = new ArrayList<>();
        if (response != null && response.data != null) {
            if (response.data.choices != null) {
                // Each choice is round-tripped through its JSON text into a PAIChoice.
                for (JsonObject choice : response.data.choices) {
                    choices.add(JsonUtils.fromJson(choice.toString(), PAIChoice.class));
                }
            }
            // Usage is read only when data exists.
            model.setUsage(toUsage(response.data.usage));
        }
        // Choices are set on every path, empty when the response or its data is missing.
        model.setChoices(choices);
        model.getHasMore(hasMore);
        return model;
    }

    public static VoiceStyleListRequest toVoiceTypeListRequest(PAIVoiceTypeListReq req) {
        VoiceStyleListRequest out = new VoiceStyleListRequest();
        if (req != null) {
            out.page = req.getPage();
            out.pageSize = req.getPageSize();
            out.gender = req.getGender();
            out.age = req.getAge();
            out.extra = req.getExtra();
        }
        return out;
    }

    public static PAIVoiceTypeListModel toVoiceTypeListModel(VoiceStyleListData data) {
        PAIVoiceTypeListModel model = new PAIVoiceTypeListModel();
        List<PAIVoiceTypeListModel.PAIVoiceType> list = new ArrayList<>();
        if (data != null) {
            // Unlike the style list, null data leaves hasMore and total at the model's defaults.
            model.setHasMore(data.hasMore);
            model.setTotal(data.total);
            if (data.styleList != null) {
                for (VoiceStyle style : data.styleList) {
                    // Null entries are skipped; each kept entry becomes a pair of name and
                    // voiceType.
                    if (style != null) list.add(new PAIVoiceTypeListModel.PAIVoiceType(style.name, style.voiceType));
                }
            }
        }
        model.setVoiceTypeList(list);
        return model;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so both come out as null.
     */
    private static String emptyToNull(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }
}
