package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;

/**
 * Config of a StreamOutput speech-synthesis connection.
 */
public class StreamOutputTTSConfig implements IPAITTSConfig {
}
