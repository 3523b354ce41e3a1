package com.bytedance.sdk.commonsdk.biz.proguard.a6

import android.content.res.Resources

/** dp to px. */
object DpUtil {
    /** [dp] in pixels, rounded */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
