/*
 * Ignores the clicked view and sends every click to onBackPressed() of the given
 * AhzyShortcutUninstallActivity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners3

import android.view.View
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity

/**
 * BackClickListener —— 点击后执行 AhzyShortcutUninstallActivity 的返回操作。
 */
class BackClickListener(
    @JvmField val activity: AhzyShortcutUninstallActivity
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        activity.onBackPressed()
    }
}
