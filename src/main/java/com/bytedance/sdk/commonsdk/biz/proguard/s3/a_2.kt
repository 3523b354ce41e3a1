package com.bytedance.sdk.commonsdk.biz.proguard.s3

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils

/** SpUtils under its short names (same preferences file). */
object a_2 {
    @JvmStatic
    fun b(context: Context, key: String, def: Boolean): Boolean = SpUtils.getBoolean(context, key, def)

    @JvmStatic
    fun d(context: Context, key: String, def: Long): Long = SpUtils.getLong(context, key, def)

    @JvmStatic
    fun h(context: Context, key: String, value: Boolean) = SpUtils.putBoolean(context, key, value)

    @JvmStatic
    fun h(context: Context, key: String, value: Long) = SpUtils.putLong(context, key, value)
}
