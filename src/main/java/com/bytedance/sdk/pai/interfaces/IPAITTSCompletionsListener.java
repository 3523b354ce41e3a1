package com.bytedance.sdk.pai.interfaces;

/**
 * Receives the results of a speech-synthesis connection.
 */
public interface IPAITTSCompletionsListener {
}
