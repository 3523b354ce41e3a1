package com.bytedance.sdk.pai.interfaces;

/**
 * Marker of the speech-synthesis configs; the connection kind follows the config's class.
 */
public interface IPAITTSConfig {
}
