package com.bytedance.sdk.commonsdk.biz.proguard.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences file: every holder and helper (SpUtils, AppStorage,
 * PrefsHolder) reads and writes here, so one key means one value everywhere.
 * The MyApplication class hands it the context at start ([init]).
 */
object AppPrefs {
    const val FILE_NAME = "app_prefs"

    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun of(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    val prefs: SharedPreferences
        get() = of(checkNotNull(context) { "AppPrefs.init(context) was not called" })

    val preferences: SharedPreferences
        get() = prefs

    val editor: SharedPreferences.Editor
        get() = prefs.edit()
}
