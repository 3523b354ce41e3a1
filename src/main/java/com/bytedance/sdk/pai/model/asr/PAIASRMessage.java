/*
 * Mutable audio chunk; last defaults to TRUE, and data is kept by reference, not copied.
 */
package com.bytedance.sdk.pai.model.asr;

/**
 * One chunk of audio for a speech-recognition session.
 */
public class PAIASRMessage {
    public byte[] data;
    public Boolean last = Boolean.TRUE;

    public PAIASRMessage(byte[] data) {
        this.data = data;
    }
}
