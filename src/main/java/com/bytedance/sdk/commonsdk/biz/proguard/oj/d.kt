package com.bytedance.sdk.commonsdk.biz.proguard.oj

/** A GPUImage filter (element type of the filter lists in PicFilterUtils). */
typealias d = jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
