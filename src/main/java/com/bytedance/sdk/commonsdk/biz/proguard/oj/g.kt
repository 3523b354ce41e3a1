package com.bytedance.sdk.commonsdk.biz.proguard.oj

/**
 * Sharpen filter. [k] is the sharpness; [i] (location [l], value) applies a value the way the
 * filter's own setter does.
 */
class g : jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter() {
    var k: Float = 0f

    /** the sharpness uniform (resolved by the filter itself) */
    val l: Int = 0

    fun i(location: Int, value: Float) = setSharpness(value)
}
