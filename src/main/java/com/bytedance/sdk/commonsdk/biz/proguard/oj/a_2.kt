package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** Exposure filter. */
class a_2(exposure: Float) : jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter(exposure)
