/*
 * Gives the settings-page intent for granting permissions by forwarding to
 * AppSettingsIntentFactory, so both return the same app-details intent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permissionlib

import android.content.Context
import android.content.Intent

/** The settings page where the user can grant [permissions] by hand: the app's details page. */
object SettingsIntentFactory {
    @JvmStatic
    fun createSettingsIntent(context: Context, permissions: List<String>): Intent =
        AppSettingsIntentFactory.createAppSettingsIntent(context)
}
