/*
 * Lets a component read the RPC settings through one method. The shown implementations forward to
 * RpcManager.getConfig.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

/**
 * Gives the current RequestConfig to the parts that build and send requests.
 */
public interface RequestMonitor {
    RequestConfig getConfig();
}
