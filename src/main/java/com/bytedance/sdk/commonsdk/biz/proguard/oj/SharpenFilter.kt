/*
 * Adds a sharpness value holder and a setUniform entry point to GPUImage's sharpen filter;
 * setUniform hands its value to setSharpness.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oj

/**
 * Sharpen filter. [sharpnessValue] is the sharpness; [setUniform] (location [sharpnessLocation],
 * value) applies a value the way the filter's own setter does.
 */
class SharpenFilter : jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter() {
    var sharpnessValue: Float = 0f

    /** the sharpness uniform (resolved by the filter itself) */
    val sharpnessLocation: Int = 0

    fun setUniform(location: Int, value: Float) = setSharpness(value)
}
