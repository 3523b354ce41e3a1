package com.bytedance.sdk.commonsdk.biz.proguard.oj

/**
 * Highlight/shadow filter. [k] is the shadow amount; [i] (location [l], value) applies it the way
 * the filter's own setter does.
 */
class h : jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter() {
    var k: Float = 0f

    /** the shadows uniform (resolved by the filter itself) */
    val l: Int = 0

    fun i(location: Int, value: Float) = setShadows(value)
}
