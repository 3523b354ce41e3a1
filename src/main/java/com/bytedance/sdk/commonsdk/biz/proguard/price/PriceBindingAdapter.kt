/*
 * Forwards price binding to GoodPriceAdapter.setPrice so callers can reach it from this package.
 * All four arguments, including the nullable ones, are passed on as given.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.price

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo

/** Same as GoodPriceAdapter.setPrice: the price of a good. */
object PriceBindingAdapter {
    @JvmStatic
    fun setPrice(view: TextView, goodInfo: GoodInfo?, prefix: String?, reducedSwitch: Boolean?) =
        com.bytedance.sdk.commonsdk.biz.proguard.c4.GoodPriceAdapter.setPrice(view, goodInfo, prefix, reducedSwitch)
}
