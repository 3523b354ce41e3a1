package com.bytedance.sdk.commonsdk.biz.proguard.s3

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts from an activity/context (a, c) or a fragment (b, d). */
object e {
    @JvmStatic
    fun a(context: Context, msg: String?) = show(context, msg)

    @JvmStatic
    fun b(fragment: Fragment, msg: String?) = show(fragment.context, msg)

    @JvmStatic
    fun c(context: Context, msg: String?) = show(context, msg)

    @JvmStatic
    fun d(fragment: Fragment, msg: String?) = show(fragment.context, msg)

    private fun show(context: Context?, msg: String?) {
        if (context == null || msg == null) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
