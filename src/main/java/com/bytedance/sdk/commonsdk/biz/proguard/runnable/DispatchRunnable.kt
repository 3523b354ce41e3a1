package com.bytedance.sdk.commonsdk.biz.proguard.runnable

import androidx.appcompat.widget.Toolbar

/**
 * DispatchRunnable —— 按 kind 分派的 Runnable：
 *   0: 刷新 Toolbar 菜单
 *   其他: 执行传入的回调
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    /**
     * Any kind other than 0 treats target as a function with no arguments. A target of the wrong
     * type throws ClassCastException when the runnable runs.
     */
    override fun run() {
        when (kind) {
            0 -> (target as Toolbar).invalidateMenu()
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke()
            }
        }
    }
}
