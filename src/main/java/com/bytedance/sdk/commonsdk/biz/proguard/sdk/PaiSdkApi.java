package com.bytedance.sdk.commonsdk.biz.proguard.sdk;

/**
 * core.PaiSdkApi under the name PaiSdkFacade implements.
 */
public interface PaiSdkApi extends com.bytedance.sdk.commonsdk.biz.proguard.core.PaiSdkApi {
}
