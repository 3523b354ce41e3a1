package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** Black-and-white (grayscale) filter of the toning page. */
class BlackAndWhiteFilter : jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter()
