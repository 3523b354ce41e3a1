/*
 * Reads and writes single Boolean and Long values through AppPrefs.of(context), passing def
 * through as the fallback on reads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.prefs

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppPrefs

/** Get/put of single values in the app preferences file ([AppPrefs]). */
object SpUtils {
    @JvmStatic
    fun getBoolean(context: Context, key: String, def: Boolean): Boolean = AppPrefs.of(context).getBoolean(key, def)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        // Each put opens its own editor for one key and ends with apply, so writing several values
        // means several separate edits.
        AppPrefs.of(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getLong(context: Context, key: String, def: Long): Long = AppPrefs.of(context).getLong(key, def)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        AppPrefs.of(context).edit().putLong(key, value).apply()
    }
}
