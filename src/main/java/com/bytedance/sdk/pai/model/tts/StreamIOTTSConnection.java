/*
 * Speech-synthesis connection for the StreamIO mode that keeps the unlock model, its
 * StreamIOTTSConfig and the completions listener given at creation.
 */
package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIUnlockModel;

/**
 * A StreamIO speech-synthesis connection: holds its unlock model, config and listener.
 */
public class StreamIOTTSConnection implements IPAITTSConnection {
    /**
     * Protected and final, so subclasses can read all three but none can be swapped after
     * construction.
     */
    protected final PAIUnlockModel unlockModel;
    protected final StreamIOTTSConfig config;
    protected final IPAITTSCompletionsListener listener;

    public StreamIOTTSConnection(PAIUnlockModel unlockModel, StreamIOTTSConfig config, IPAITTSCompletionsListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.listener = listener;
    }
}
