package com.bytedance.sdk.commonsdk.biz.proguard.ui

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.rh.StatusBarUtil

/** The status-bar styling of [g] under other names. */
object ActivityStyleUtil {
    @JvmStatic
    fun setupWindow(activity: Activity) = StatusBarUtil.setWhiteStatusBar(activity)

    @JvmStatic
    fun setupTheme(activity: Activity) = StatusBarUtil.setDarkIcons(activity)
}
