package com.bytedance.sdk.commonsdk.biz.proguard.rh

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

/** Status-bar styling: a white bar (f) with dark icons (e, d). */
object g {
    @JvmStatic
    fun f(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
    }

    @JvmStatic
    fun e(activity: Activity?) {
        activity ?: return
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    @JvmStatic
    fun d(activity: Activity?) = e(activity)
}
