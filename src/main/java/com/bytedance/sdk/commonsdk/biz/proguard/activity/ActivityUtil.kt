/*
 * A null activity is ignored. Otherwise the status bar is made white first and its icons dark
 * after, so the icons stay visible on it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.activity

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.rh.StatusBarUtil

/** Window set-up of a tool page: the status-bar style of the other pages. */
object ActivityUtil {
    @JvmStatic
    fun setup(activity: Activity?) {
        activity ?: return
        StatusBarUtil.setWhiteStatusBar(activity)
        StatusBarUtil.setDarkIcons(activity)
    }
}
