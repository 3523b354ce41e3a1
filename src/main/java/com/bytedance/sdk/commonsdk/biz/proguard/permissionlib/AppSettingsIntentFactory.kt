/*
 * Builds the Intent that opens the system app-details screen for the calling app, naming it with a
 * package: URI made from the context's package name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permissionlib

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The system page of this app's details (permissions are granted there). */
object AppSettingsIntentFactory {
    @JvmStatic
    fun createAppSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
