package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** Contrast filter. */
class ContrastFilter(contrast: Float) : jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter(contrast)
