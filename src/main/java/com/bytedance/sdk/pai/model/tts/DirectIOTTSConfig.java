package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;

/**
 * Config of a DirectIO speech-synthesis connection.
 */
public class DirectIOTTSConfig implements IPAITTSConfig {
}
