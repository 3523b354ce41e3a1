package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** Grayscale filter. */
class GrayscaleFilter : jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter()
