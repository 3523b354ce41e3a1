/*
 * Start, stop and cancel return nothing; results reach the listener given at creation.
 */
package com.bytedance.sdk.pai.interfaces;

/**
 * Speech recognition from the microphone.
 */
public interface IPAIASRRecord {
    void start();

    void stop();

    void cancel();
}
