package com.bytedance.sdk.pai.model.asr;

import com.bytedance.sdk.pai.interfaces.IPAIASRRecord;
import com.bytedance.sdk.pai.interfaces.IPAIAsrListener;
import com.bytedance.sdk.pai.model.PAIUnlockModel;

/**
 * Microphone speech recognition over a PAIASRConnection: holds the session's settings; start,
 * stop and cancel drive the recording.
 */
public class PAIASRRecord implements IPAIASRRecord {
    protected final PAIUnlockModel unlockModel;
    protected final PAIASRConfig config;
    protected final IPAIAsrListener listener;

    public PAIASRRecord(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void cancel() {
    }
}
