/*
 * Sets the status bar to white and its icons to dark. These are separate calls that callers
 * combine.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rh

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

/** Status-bar styling: a white bar with dark icons. */
object StatusBarUtil {
    @JvmStatic
    fun setWhiteStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
    }

    @JvmStatic
    fun setDarkIcons(activity: Activity?) {
        // A null activity makes the call do nothing.
        activity ?: return
        // The light-status-bar appearance makes the system draw dark icons, which keeps them
        // readable on the white bar.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    @JvmStatic
    fun setDarkStatusBarIcons(activity: Activity?) = setDarkIcons(activity)
}
