/*
 * Shared view-and-dialog callback that ignores both arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission

import android.app.Dialog
import android.view.View

object EmptyDialogLambda: Function2<View, Dialog?, Unit> {
    override fun invoke(view: View, dialog: Dialog?) {}
}
