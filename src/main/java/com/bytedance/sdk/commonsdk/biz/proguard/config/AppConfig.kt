/*
 * Holds process-wide shared state in one singleton: a Gson instance, the application context, an
 * AppInitializer and a list of initializer callbacks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.initializer.AppInitializer
import com.google.gson.Gson

object AppConfig {
    val gson: Gson = Gson()
    lateinit var context: Application
    private val appInitializer: AppInitializer = AppInitializer(null)
    private val initializers: MutableList<Function0<Unit>> = ArrayList()

}
