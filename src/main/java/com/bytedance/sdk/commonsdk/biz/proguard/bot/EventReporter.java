/*
 * Sends analytics events for ads, AIGC API calls, bot chat pages, TTS, image downloads and file
 * uploads. Most methods build a JSONObject under an event name and send it through TrackEvent. The
 * ad-show and API-invoke reports also forward the same params to the server via sendActionReport.
 * Ad show timing is shared state: reportAdShowStart stores an elapsedRealtime per ad type, and
 * reportAdShowEnd reads it to compute ad_time.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bot;

import android.app.Activity;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.pai2.AiApi;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ApiError;
import com.bytedance.sdk.commonsdk.biz.proguard.track.TrackEvent;
import com.bytedance.sdk.djx.utils.thread.TTExecutor;
import com.bytedance.sdk.djx.utils.thread.TTRunnable;
import com.bytedance.sdk.pai.idl.model.ActionReportRequest;
import com.bytedance.sdk.pai.idl.model.ActionReportResponse;
import com.bytedance.sdk.pai.model.PAIAdType;
import com.bytedance.sdk.pai.model.PAIAdn;
import com.bytedance.sdk.pai.utils.ActivityUtils;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.JsonUtils;
import com.bytedance.sdk.pai.utils.RecentViewTracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Keyed by ad type, so a second start for the same type overwrites the first time. Entries are
     * never removed in this class.
     */
    private static final Map<PAIAdType, Long> adShowStartTimes = new ConcurrentHashMap<>();

    public static void reportAdShowEnd(PAIAdType adType) {
        JSONObject params = new JSONObject();
        try {
            params.put("event_name", "custom_ad_show_end");
            params.put("ad_type", adType);
            // Without a recorded start, ad_time is -1. For example, a start at 10000 ms and an end
            // at 13500 ms gives ad_time 3500.
            Long startTime = adShowStartTimes.get(adType);
            if (startTime != null) {
                long adTime = SystemClock.elapsedRealtime() - startTime;
                params.put("ad_time", adTime);
            } else {
                params.put("ad_time", -1);
            }
        } catch (JSONException e) {
        }

        TrackEvent.create("", "custom_ad_show_end", null).params(params).send();
        sendActionReport("ai_ad_show", params);
    }

    public static void reportAdShowStart(PAIAdn adn, PAIAdType adType, String ecpm) {
        // The start time is stamped immediately, while the report runs 1000 ms later on
        // TTExecutor. class_name is whichever Activity is on top at that moment.
        adShowStartTimes.put(adType, SystemClock.elapsedRealtime());
        TTExecutor.get().delayExecuteTask(new TTRunnable() {
            @Override
            public void run() {
                try {
                    JSONObject params = new JSONObject();
                    params.put("event_name", "custom_ad_show_start");
                    // A null adn throws here; the Throwable catch below swallows it, so that start
                    // report is lost while the stored time stays.
                    params.put("adn", adn.toString());
                    params.put("ad_type", adType);
                    params.put("ecpm", ecpm);
                    Activity activity = ActivityUtils.getTopActivity();
                    if (activity != null) {
                        params.put("class_name", activity.getLocalClassName());
                    }
                    TrackEvent.create("", "custom_ad_show_start", null).params(params).send();
                    sendActionReport("ai_ad_show", params);
                } catch (Throwable e) {
                }
            }
        }, 1000L);

    }

    public static void reportAigcApiInvoke(String apiPath) {
        JSONObject params = new JSONObject();
        try {
            params.put("event_name", "invoke_aigc_api");
            params.put("api_type", apiPath);
            // Recent views are embedded as a JSON string rather than a nested object.
            params.put("recent_view", JsonUtils.toJson(RecentViewTracker.getRecentViews()));
        } catch (JSONException e) {
        }
        TrackEvent.create("", "invoke_aigc_api", null).params(params).send();
        sendActionReport("ai_api_invoke", params);
    }

    public static void reportBotChatEvent(String sseEvent, String chatEvent) {
        JSONObject params = new JSONObject();
        try {
            params.put("event_name", "bot_chat_event");
            params.put("chat_event", chatEvent);
            params.put("sse_event", sseEvent);
        } catch (JSONException e) {
        }
        TrackEvent.create("", "bot_chat_event", null).params(params).send();
    }

    /**
     * Mutates the caller's extra object in place, overwriting any event, state, bot_id or duration
     * keys it already had.
     */
    public static void reportBotChatPageShow(String botId, String action, long elapsed, JSONObject extra) {
        if (extra == null) {
            extra = JSON.build();
        }
        JSON.putString(extra, "event", "bot_chat_page_show");
        JSON.putString(extra, "state", action);
        JSON.putString(extra, "bot_id", botId);
        JSON.putLong(extra, "duration", elapsed);

        TrackEvent.create("", "bot_chat_page_show", null).params(extra).send();
    }

    public static void reportBotChatPageEvent(String botId, String event, JSONObject extra) {
        if (extra == null) {
            extra = JSON.build();
        }
        JSON.putString(extra, "event", "bot_chat_page_event");
        JSON.putString(extra, "bot_id", botId);
        JSON.putString(extra, "state", event);

        TrackEvent.create("", "bot_chat_page_event", null).params(extra).send();
    }

    /**
     * Fire-and-forget: both the success and failure results are ignored, and params are sent as
     * their string form.
     */
    public static void sendActionReport(String event, JSONObject params) {
        ActionReportRequest request = new ActionReportRequest();
        request.action = event;
        request.params = params.toString();
        AiApi.sendActionReport(request, new ResponseCallback<ActionReportResponse>() {
            @Override
            public void onSuccess(ActionReportResponse response) {

            }

            @Override
            public void onFailure(@NonNull ApiError e) {

            }
        });
    }

    public static void reportWsRequestEnd(JSONObject params) {
        TrackEvent.create("", "sdk_ws_request_end", null).params(params).send();
    }

    public static void reportTtsStart(String path) {
        JSONObject params = new JSONObject();
        try {
            params.put("event_name", "sdk_tts_on_start");
            params.put("relativePath", path);
        } catch (JSONException e) {
        }
        TrackEvent.create("", "sdk_tts_on_start", null).params(params).send();

    }

    public static void reportTtsFirstSpeech(String path) {
        JSONObject params = new JSONObject();
        try {
            params.put("event_name", "sdk_tts_first_speech_response");
            params.put("relativePath", path);
        } catch (JSONException e) {
        }
        TrackEvent.create("", "sdk_tts_first_speech_response", null).params(params).send();
    }

    public static void reportBotImageDownload(String botId, JSONObject extra) {
        if (extra == null) {
            extra = JSON.build();
        }
        JSON.putString(extra, "event", "bot_image_download_event");
        JSON.putString(extra, "bot_id", botId);
        TrackEvent.create("", "bot_image_download_event", null).params(extra).send();
    }

    /**
     * Adds the event key to the caller's object before sending it, so the object handed in is
     * changed.
     */
    public static void reportBotChatEnd(JSONObject params) {
        JSON.putString(params, "event", "bot_chat_end");
        TrackEvent.create("", "bot_chat_end", null).params(params).send();
    }

    public static void reportBotFileUpload(String botId, JSONObject extra) {
        if (extra == null) {
            extra = JSON.build();
        }
        JSON.putString(extra, "event", "bot_file_upload_event");
        JSON.putString(extra, "bot_id", botId);
        // file_type is always sent as image, whatever file was uploaded.
        JSON.putString(extra, "file_type", "image");
        TrackEvent.create("", "bot_file_upload_event", null).params(extra).send();
    }
}
