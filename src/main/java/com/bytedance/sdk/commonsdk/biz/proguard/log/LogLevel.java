/*
 * Ordered from most to least verbose; NONE, the last value, silences everything.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.log;

/**
 * Log levels of the RPC layer; messages below the set level are dropped.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
