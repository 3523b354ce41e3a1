/*
 * Builds and shows a bottom-anchored picture-source dialog on the given context, which must be a
 * FragmentActivity for the cast in show to succeed. SelectPicDialogBinder stores the created
 * dialog in the dialog field at bind time. The click actions dismiss through that field, so a
 * helper only tracks its most recent dialog.
 */
package com.elnevio.designposter.module.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.a6.DpUtil
import com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createBindDialog
import com.elnevio.designposter.R
import com.elnevio.designposter.databinding.DialogSelectPicBinding

class SelectPicDialogHelper(
    val context: Context
) {

    /**
     * Stays null until the binder runs, and is overwritten by each later show.
     */
    var dialog: Dialog? = null

    fun showSelectPicDialog(text1: String, text2: String, album: () -> Unit, collect: () -> Unit) {
        createBindDialog<DialogSelectPicBinding> {
            layoutId = R.layout.dialog_select_pic
            dimAmount(0.7F)
            widthScale = 1F
            // A fixed height of 200dp, converted to pixels.
            heightPx = DpUtil.dp2px(200f)
            heightMode = 2
            gravity(Gravity.BOTTOM)
            windowAnimations = com.rainy.dialog.R.style.SheetDialogAnimation
            gravity(Gravity.BOTTOM)
            bind = SelectPicDialogBinder(this@SelectPicDialogHelper, text1, text2, album, collect)
        }.show(context as FragmentActivity)
    }

}
