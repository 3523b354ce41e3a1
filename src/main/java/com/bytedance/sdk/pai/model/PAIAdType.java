/*
 * Enum of ad formats the host can report for its custom ads.
 */
package com.bytedance.sdk.pai.model;

/**
 * Kind of a custom ad shown by the host app.
 */
public enum PAIAdType {
    REWARD,
    INTERSTITIAL,
    FULLSCREEN,
    BANNER,
    NATIVE,
    SPLASH
}
