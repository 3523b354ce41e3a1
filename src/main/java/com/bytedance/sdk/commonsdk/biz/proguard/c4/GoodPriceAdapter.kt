/*
 * Writes a good's price into a TextView for data binding, choosing between the discounted and the
 * original price and dropping a zero fraction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.c4

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo

/** Binding adapter: the price of a good. */
object GoodPriceAdapter {
    /**
     * Shows [prefix] + the price of [goodInfo]: the real (discounted) price, or the original one
     * when [reducedSwitch] is false. "88.0" shows as "88". No good clears the text.
     */
    @JvmStatic
    fun setPrice(view: TextView, goodInfo: GoodInfo?, prefix: String?, reducedSwitch: Boolean?) {
        if (goodInfo == null) {
            view.text = ""
            return
        }
        // Only an explicit false picks the original price, and a missing original price falls back
        // to the real one; null or true both show the real price.
        val price = if (reducedSwitch == false) goodInfo.originalPrice ?: goodInfo.realPrice else goodInfo.realPrice
        view.text = (prefix ?: "") + format(price)
    }

    /**
     * A whole value goes through Long, so 88.0 shows as "88", while 88.5 keeps Double's own text
     * "88.5".
     */
    private fun format(price: Double): String =
        if (price == Math.floor(price)) price.toLong().toString() else price.toString()
}
