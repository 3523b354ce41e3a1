/*
 * Adds a shadows value holder and a setUniform entry point to GPUImage's highlight-shadow filter;
 * setUniform hands its value to setShadows.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oj

/**
 * Highlight/shadow filter. [shadowsValue] is the shadow amount; [setUniform] (location
 * [shadowsLocation], value) applies it the way the filter's own setter does.
 */
class HighlightShadowFilter : jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter() {
    var shadowsValue: Float = 0f

    /** the shadows uniform (resolved by the filter itself) */
    val shadowsLocation: Int = 0

    fun setUniform(location: Int, value: Float) = setShadows(value)
}
