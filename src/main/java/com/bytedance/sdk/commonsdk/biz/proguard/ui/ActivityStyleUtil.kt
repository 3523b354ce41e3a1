package com.bytedance.sdk.commonsdk.biz.proguard.ui

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.rh.g

/** The status-bar styling of [g] under other names. */
object ActivityStyleUtil {
    @JvmStatic
    fun setupWindow(activity: Activity) = g.f(activity)

    @JvmStatic
    fun setupTheme(activity: Activity) = g.e(activity)
}
