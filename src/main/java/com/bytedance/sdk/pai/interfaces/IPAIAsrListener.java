/*
 * Splits a session's events into start, each recognition response, end with a WSEndStatus, and
 * errors with a PAIError.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.model.asr.PAIAsrResponse;

/**
 * Events of a speech-recognition session.
 */
public interface IPAIAsrListener {
    void onStart(PAIOthers others);

    void onMessage(PAIAsrResponse response);

    void onEnd(WSEndStatus status);

    void onError(PAIError error);
}
