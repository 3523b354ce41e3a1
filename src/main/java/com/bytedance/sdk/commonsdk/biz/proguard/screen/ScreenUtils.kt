package com.bytedance.sdk.commonsdk.biz.proguard.screen

import android.content.res.Resources

/** Display metrics of the device. */
object ScreenUtils {
    /** display density (px per dp) */
    @JvmStatic
    val density: Float
        get() = Resources.getSystem().displayMetrics.density
}
