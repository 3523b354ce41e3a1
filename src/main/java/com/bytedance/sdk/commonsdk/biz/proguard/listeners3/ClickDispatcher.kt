/*
 * Uses one click listener whose action is picked by kind, with target cast to the type that kind
 * expects; a target of the wrong type throws ClassCastException on click.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners3

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter
import com.rainy.base.WebAct

/**
 * ClickDispatcher —— 按 kind 分派的点击监听：
 *   0: AhzyShortcutUninstallActivity 跳转到本应用的卸载页
 *   1: DefaultTrailingLoadStateAdapter 更新加载状态
 *   2: 关闭弹窗
 *   3: WebAct finish
 */
class ClickDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as AhzyShortcutUninstallActivity
                // runCatching drops any exception from startActivity, for example when nothing
                // handles ACTION_DELETE for this package URI.
                runCatching { activity.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:${activity.packageName}"))) }
            }
            1 -> {
                val adapter = target as DefaultTrailingLoadStateAdapter
                // Passes a fixed load-state constant to the adapter's e method.
                adapter.e(com.chad.library.adapter4.loadState.a_2.a_3.b)
            }
            // A null dialog makes this a no-op; any kind other than 0, 1 or 2 falls through to
            // finishing a WebAct.
            2 -> (target as Dialog?)?.dismiss()
            else -> (target as WebAct).finish()
        }
    }
}
