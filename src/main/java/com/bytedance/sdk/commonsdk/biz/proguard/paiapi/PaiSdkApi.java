package com.bytedance.sdk.commonsdk.biz.proguard.paiapi;

/**
 * core.PaiSdkApi under the name PAISdkImpl implements.
 */
public interface PaiSdkApi extends com.bytedance.sdk.commonsdk.biz.proguard.core.PaiSdkApi {
}
