/*
 * Sends ad lifecycle events through a Bridge. Each method builds an empty value set and calls the
 * bridge with a fixed event code, expecting no result. The codes 131101 to 131105 are the ones the
 * FullScreenVideoBridge switch maps to listener callbacks; for example, 131103 becomes onAdClose.
 */
package com.bytedance.sdk.openadsdk.ad.events;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.commonsdk.biz.proguard.valueset.ValueSetBuilder;

public class AdEventSender {
    private final Bridge bridge;

    public AdEventSender(Bridge bridge) {
        // A null bridge is replaced by ValueSetBuilder.DEFAULT_BRIDGE, so the send methods never
        // dereference a null argument.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    public void sendAdClose() {
        ValueSetBuilder builder = ValueSetBuilder.create(0);
        this.bridge.call(131103, builder.build(), Void.class);
    }

    public void sendAdShow() {
        ValueSetBuilder builder = ValueSetBuilder.create(0);
        this.bridge.call(131101, builder.build(), Void.class);
    }

    public void sendSkippedVideo() {
        ValueSetBuilder builder = ValueSetBuilder.create(0);
        this.bridge.call(131105, builder.build(), Void.class);
    }

    public void sendVideoBarClick() {
        ValueSetBuilder builder = ValueSetBuilder.create(0);
        this.bridge.call(131102, builder.build(), Void.class);
    }

    public void sendVideoComplete() {
        ValueSetBuilder builder = ValueSetBuilder.create(0);
        this.bridge.call(131104, builder.build(), Void.class);
    }
}
