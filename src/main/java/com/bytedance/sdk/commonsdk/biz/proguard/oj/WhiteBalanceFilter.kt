package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** White balance filter with the given temperature (no tint). */
class WhiteBalanceFilter(temperature: Float) : jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter(temperature, 0f)
