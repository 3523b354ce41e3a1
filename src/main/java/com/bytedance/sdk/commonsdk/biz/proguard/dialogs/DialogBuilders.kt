/*
 * Two inline factories create a dialog with shared preset defaults, run the caller's block on it
 * and return it. Because the block runs last, any setting in it overrides the preset.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialogs

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.CommonDialog

inline fun <reified T : ViewDataBinding> createBindDialog(dialog: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> {
    val bindDialog = CommonBindDialog<T>().apply {
        cornerRadius = 10f
        windowAlpha = 1f
        dimAmount(0.2f)
        widthScale = 0.8f
        cancelable(true)
        cancelOnTouchOutside(true)
        // The tag is the current time in milliseconds, so two dialogs built within the same
        // millisecond get the same tag.
        fragmentTag = System.currentTimeMillis().toString()
    }
    dialog(bindDialog)
    return bindDialog
}

inline fun createDialog(dialog: CommonDialog.() -> Unit): CommonDialog {
    val builder = CommonDialog().apply {
        cornerRadius = 10f
        dimAmount(0.2f)
        windowAlpha = 1f
        widthScale = 0.8f
        // Only this factory sets centred gravity; the bind variant sets no gravity here.
        gravity(Gravity.CENTER)
        cancelable(true)
        cancelOnTouchOutside(true)
        fragmentTag = System.currentTimeMillis().toString()
    }
    dialog(builder)
    return builder
}
