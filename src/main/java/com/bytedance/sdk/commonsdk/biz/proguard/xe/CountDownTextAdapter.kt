/*
 * Splits one remaining-time value into hour, minute and second text, each clamped at zero and
 * padded to two digits.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.xe

import android.widget.TextView

/** Binding adapters of a countdown in milliseconds: two-digit hours, minutes, seconds. */
object CountDownTextAdapter {
    @JvmStatic
    fun setHour(view: TextView, millis: Long) {
        // Hours do not wrap, so 90000000 ms shows 25. As a full example, 3725000 ms gives 01, 02
        // and 05.
        view.text = twoDigits(millis.coerceAtLeast(0) / 3_600_000)
    }

    @JvmStatic
    fun setMinute(view: TextView, millis: Long) {
        view.text = twoDigits(millis.coerceAtLeast(0) / 60_000 % 60)
    }

    @JvmStatic
    fun setSecond(view: TextView, millis: Long) {
        view.text = twoDigits(millis.coerceAtLeast(0) / 1000 % 60)
    }

    private fun twoDigits(value: Long): String = if (value < 10) "0$value" else value.toString()
}
