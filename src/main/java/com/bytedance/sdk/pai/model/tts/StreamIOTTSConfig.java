package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;

/**
 * Config of a StreamIO speech-synthesis connection.
 */
public class StreamIOTTSConfig implements IPAITTSConfig {
}
