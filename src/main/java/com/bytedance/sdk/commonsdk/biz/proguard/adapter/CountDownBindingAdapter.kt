package com.bytedance.sdk.commonsdk.biz.proguard.adapter

import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.xe.c

/** Same as xe.c: two-digit hours / minutes / seconds of a countdown in milliseconds. */
object CountDownBindingAdapter {
    @JvmStatic
    fun setHour(view: TextView, millis: Long) = c.b(view, millis)

    @JvmStatic
    fun setMinute(view: TextView, millis: Long) = c.c(view, millis)

    @JvmStatic
    fun setSecond(view: TextView, millis: Long) = c.a(view, millis)
}
