package com.bytedance.sdk.commonsdk.biz.proguard.storage

/** The app preferences under another name: `AppStorage.prefs.preferences / .editor`. */
object AppStorage {
    @JvmStatic
    val prefs: AppPrefs
        get() = AppPrefs
}
