package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** Exposure filter. */
class ExposureFilter(exposure: Float) : jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter(exposure)
