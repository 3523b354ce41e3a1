package com.bytedance.sdk.commonsdk.biz.proguard.yh

import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createBindDialog
import com.rainy.dialog.CommonBindDialog

/** [createBindDialog] under its short name: a binding dialog set up by [config]. */
object b {
    inline fun <reified T : ViewDataBinding> a(noinline config: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> =
        createBindDialog(config)
}
