package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** RGB channel filter. */
class RGBFilter(red: Float, green: Float, blue: Float) : jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter(red, green, blue)
