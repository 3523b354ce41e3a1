package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** Sepia tone filter. */
class SepiaToneFilter : jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter()
