/*
 * Exposes cave data as one string and takes settings as a string map; implementers supply only
 * setParams.
 */
package com.bytedance.sdk.pai;

import java.util.Map;

/**
 * Cave data of the SDK and the settings that shape it.
 */
public interface IPAICave {
    String getData();

    void setParams(Map<String, String> params);

    /**
     * Same as setParams (the name PAICave uses).
     */
    default void applySettings(Map<String, String> params) {
        setParams(params);
    }
}
