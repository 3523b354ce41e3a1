/*
 * Shows short toasts: the four public entry points all lead to one private method, and the
 * Fragment forms pass the fragment's current context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.s3

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts from an activity/context or a fragment. */
object ToastHelper {
    @JvmStatic
    fun showToast(context: Context, msg: String?) = toast(context, msg)

    /**
     * A detached fragment has a null context, so nothing is shown.
     */
    @JvmStatic
    fun showToast(fragment: Fragment, msg: String?) = toast(fragment.context, msg)

    @JvmStatic
    fun show(context: Context, msg: String?) = toast(context, msg)

    @JvmStatic
    fun show(fragment: Fragment, msg: String?) = toast(fragment.context, msg)

    private fun toast(context: Context?, msg: String?) {
        if (context == null || msg == null) return
        // The application context is passed, so the toast holds no reference to the caller's
        // activity.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
