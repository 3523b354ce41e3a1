package com.bytedance.sdk.commonsdk.biz.proguard.common;

/**
 * response.BaseResponse under its other name.
 */
public class BaseResponse<T> extends com.bytedance.sdk.commonsdk.biz.proguard.response.BaseResponse<T> {
}
