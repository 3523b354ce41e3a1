/*
 * Speech-synthesis connection for the StreamOutput mode that keeps the unlock model, its
 * StreamOutputTTSConfig and the completions listener given at creation.
 */
package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIUnlockModel;

/**
 * A StreamOutput speech-synthesis connection: holds its unlock model, config and listener.
 */
public class StreamOutputTTSConnection implements IPAITTSConnection {
    /**
     * Protected and final, so subclasses can read all three, but none of them can be swapped once
     * built.
     */
    protected final PAIUnlockModel unlockModel;
    protected final StreamOutputTTSConfig config;
    protected final IPAITTSCompletionsListener listener;

    public StreamOutputTTSConnection(PAIUnlockModel unlockModel, StreamOutputTTSConfig config, IPAITTSCompletionsListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.listener = listener;
    }
}
