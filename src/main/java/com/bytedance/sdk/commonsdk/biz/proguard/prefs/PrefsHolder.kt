/*
 * Exposes the AppPrefs object as a static property, and every read returns that same object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.prefs

import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppPrefs

/** The app preferences under another name: `PrefsHolder.store.preferences`. */
object PrefsHolder {
    @JvmStatic
    val store: AppPrefs
        get() = AppPrefs
}
