package com.bytedance.sdk.commonsdk.biz.proguard.dialogs

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.CommonDialog

inline fun <reified T : ViewDataBinding> createBindDialog(dialog: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> {
    val bindDialog = CommonBindDialog<T>().apply {
        A = 10f
        v = 1f
        j(0.2f)
        l(0.8f)
        b(true)
        g(true)
        // Millisecond timestamp; two dialogs built in the same millisecond get the same value.
        o = System.currentTimeMillis().toString()
    }
    // Runs after the defaults are applied, so the caller's block can override any of them.
    dialog(bindDialog)
    return bindDialog
}

inline fun createDialog(dialog: CommonDialog.() -> Unit): CommonDialog {
    val builder = CommonDialog().apply {
        A = 10f
        j(0.2f)
        v = 1f
        l(0.8f)
        k(Gravity.CENTER)
        b(true)
        g(true)
        o = System.currentTimeMillis().toString()
    }
    dialog(builder)
    return builder
}
