package com.bytedance.sdk.pai.interfaces;

/**
 * A speech-synthesis connection made by createPAITTSConnection.
 */
public interface IPAITTSConnection {
}
