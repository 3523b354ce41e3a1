// Stand-in for the TopOn (AnyThink) auto-loading rewarded-video ad SDK.
package com.anythink.rewardvideo.api;

public final class ATRewardVideoAutoAd {
    /** Whether an ad counts as loaded for any placement (tests may change it). */
    public static boolean adReady = true;

    private ATRewardVideoAutoAd() {
    }

    /**
     * placementId is ignored here, and every placement shares the one adReady flag; TopOn answers
     * per placement from the ads it has loaded.
     */
    public static boolean isAdReady(String placementId) {
        return adReady;
    }
}
