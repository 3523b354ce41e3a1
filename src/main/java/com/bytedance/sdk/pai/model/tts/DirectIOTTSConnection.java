/*
 * Speech-synthesis connection for the DirectIO mode that keeps the unlock model, its
 * DirectIOTTSConfig and the completions listener passed at creation.
 */
package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIUnlockModel;

/**
 * A DirectIO speech-synthesis connection: holds its unlock model, config and listener.
 */
public class DirectIOTTSConnection implements IPAITTSConnection {
    /**
     * Protected and final, so subclasses can read all three but none can be replaced after
     * construction.
     */
    protected final PAIUnlockModel unlockModel;
    protected final DirectIOTTSConfig config;
    protected final IPAITTSCompletionsListener listener;

    public DirectIOTTSConnection(PAIUnlockModel unlockModel, DirectIOTTSConfig config, IPAITTSCompletionsListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.listener = listener;
    }
}
