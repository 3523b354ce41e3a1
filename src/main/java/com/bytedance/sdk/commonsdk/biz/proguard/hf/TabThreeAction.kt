package com.bytedance.sdk.commonsdk.biz.proguard.hf

/**
 * A stateless object, so one shared instance serves every switch to tab three.
 */
object TabThreeAction : () -> Unit {
    override fun invoke() {
        // 切换到 tab 三时使用的回调，不做处理
    }
}
