// Stand-in for the AppLog analytics event API: events are written to the log and dropped.
package com.bytedance.sdk.commonsdk.biz.proguard.track;

import android.util.Log;

import org.json.JSONObject;

public final class TrackEvent {
    private final String category;
    private final String event;
    private JSONObject params;

    private TrackEvent(String category, String event) {
        this.category = category;
        this.event = event;
    }

    public static TrackEvent create(String category, String event, Object extra) {
        return new TrackEvent(category, event);
    }

    public TrackEvent params(JSONObject params) {
        this.params = params;
        return this;
    }

    public void send() {
        Log.d("TrackEvent", category + "/" + event + " " + params);
    }
}
