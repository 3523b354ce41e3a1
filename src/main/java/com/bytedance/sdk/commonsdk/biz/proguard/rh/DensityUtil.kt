/*
 * Converts dp to pixels by the display density, rounding half up. For example, 10 dp at density
 * 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rh

import android.content.Context

object DensityUtil {
    /** [dp] density-independent pixels in pixels of [context]'s display (rounded). */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
