package com.bytedance.sdk.commonsdk.biz.proguard.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper

/**
 * Short toasts, from any thread (posted to the main thread when needed). Same role as
 * [ToastHelper]; a dialog fragment passes as a Fragment.
 */
object ToastUtil {

    @JvmStatic
    fun show(context: Context?, msg: String?) {
        if (context == null || msg == null) return
        val app = context.applicationContext
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun show(fragment: Fragment, msg: String?) = show(fragment.context, msg)

    @JvmStatic
    fun showToast(context: Context?, msg: String?) = show(context, msg)

    @JvmStatic
    fun showToast(fragment: Fragment, msg: String?) = show(fragment.context, msg)

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, msg: String?) = show(fragment.context, msg)
}
