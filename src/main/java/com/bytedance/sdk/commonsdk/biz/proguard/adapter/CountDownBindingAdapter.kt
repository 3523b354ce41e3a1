/*
 * Forwards each call unchanged to CountDownTextAdapter. The same millisecond value bound to three
 * views shows its hour, minute and second parts.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter

import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.xe.CountDownTextAdapter

/** Same as CountDownTextAdapter: two-digit hours / minutes / seconds of a countdown in milliseconds. */
object CountDownBindingAdapter {
    @JvmStatic
    fun setHour(view: TextView, millis: Long) = CountDownTextAdapter.setHour(view, millis)

    @JvmStatic
    fun setMinute(view: TextView, millis: Long) = CountDownTextAdapter.setMinute(view, millis)

    @JvmStatic
    fun setSecond(view: TextView, millis: Long) = CountDownTextAdapter.setSecond(view, millis)
}
