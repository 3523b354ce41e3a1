package com.bytedance.sdk.commonsdk.biz.proguard.http;

/**
 * Same role as client.HttpClientFactory (one type for both names).
 */
public interface HttpClientFactory extends com.bytedance.sdk.commonsdk.biz.proguard.client.HttpClientFactory {
}
