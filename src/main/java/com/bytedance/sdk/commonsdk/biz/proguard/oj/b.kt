package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** Grayscale filter. */
class b : jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter()
