package com.bytedance.sdk.commonsdk.biz.proguard.a6

import android.content.res.Resources

/** dp to px. */
object c {
    /** [dp] in pixels, rounded */
    @JvmStatic
    fun g(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
