package com.bytedance.sdk.commonsdk.biz.proguard.hf

/**
 * A stateless object, so one shared instance serves every switch to tab one.
 */
object TabOneAction : () -> Unit {
    override fun invoke() {
        // 切换到 tab 一时使用的回调，不做处理
    }
}
