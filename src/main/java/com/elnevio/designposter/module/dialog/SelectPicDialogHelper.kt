package com.elnevio.designposter.module.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.a6.c
import com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createBindDialog
import com.elnevio.designposter.R
import com.elnevio.designposter.databinding.DialogSelectPicBinding

class SelectPicDialogHelper(
    val context: Context
) {

    /**
     * Set in SelectPicDialogBinder when the view is bound. Until then it is null, and the dismiss
     * calls do nothing.
     */
    var dialog: Dialog? = null

    fun showSelectPicDialog(text1: String, text2: String, album: () -> Unit, collect: () -> Unit) {
        createBindDialog<DialogSelectPicBinding> {
            H = R.layout.dialog_select_pic
            j(0.7F)
            l(1F)
            u = c.g(200f)
            D = 2
            k(Gravity.BOTTOM)
            B = com.rainy.dialog.R.style.SheetDialogAnimation
            k(Gravity.BOTTOM)
            G = SelectPicDialogBinder(this@SelectPicDialogHelper, text1, text2, album, collect)
        }.n(context as FragmentActivity)
    }

}
