/*
 * Starts activities from an Activity or a Fragment, swallowing only ActivityNotFoundException so
 * that a missing target page leaves the caller unchanged; other exceptions still propagate.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permissionlib

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts a settings page; a device without that page is ignored. */
object ActivityStarter {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
        }
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun startActivityForResult(fragment: Fragment, intent: Intent, requestCode: Int) {
        try {
            // Started through the fragment, so the result comes back to the fragment's
            // onActivityResult rather than the host activity's.
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
        }
    }

    @JvmStatic
    fun startActivity(fragment: Fragment, intent: Intent) {
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
