/*
 * Receives the path, start and end times, outcome, HTTP method and log id of each finished
 * request.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

/**
 * Receives one timing line per finished HTTP request.
 */
public interface RequestLogger {
    void sendRequestLog(String path, long startTime, long endTime, boolean success, String method, String logId);
}
