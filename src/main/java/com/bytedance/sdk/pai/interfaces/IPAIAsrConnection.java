/*
 * isLast is a boxed Boolean, so a null argument is possible, and its meaning is not set here.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.asr.PAIASRMessage;

/**
 * A speech-recognition session fed by the caller. sendASRMessage(msg, true) means more audio
 * follows; false marks the last chunk.
 */
public interface IPAIAsrConnection {
    boolean isValid();

    void sendASRMessage(PAIASRMessage message, Boolean isLast);
}
