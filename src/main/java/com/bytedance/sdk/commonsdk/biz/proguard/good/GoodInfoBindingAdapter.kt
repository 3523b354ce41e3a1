/*
 * Binding adapter that passes its arguments unchanged to GoodPriceAdapter.setPrice, so both
 * produce the same price text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.good

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo

/** Same as GoodPriceAdapter.setPrice: the price of a good. */
object GoodInfoBindingAdapter {
    @JvmStatic
    fun bindGoodInfo(view: TextView, goodInfo: GoodInfo?, prefix: String?, reducedSwitch: Boolean?) =
        com.bytedance.sdk.commonsdk.biz.proguard.c4.GoodPriceAdapter.setPrice(view, goodInfo, prefix, reducedSwitch)
}
