/*
 * Wires the picture-source dialog's binding. It stores the live dialog on the helper and
 * optionally replaces the two option labels. It passes tv1, tv2 and tvCancel to d.a with actions
 * that run album or collect and then dismiss through the helper.
 */
package com.elnevio.designposter.module.dialog

import android.app.Dialog
import com.bytedance.sdk.commonsdk.biz.proguard.tools.d
import com.elnevio.designposter.databinding.DialogSelectPicBinding

class SelectPicDialogBinder(
    private val helper: SelectPicDialogHelper,
    private val text1: String,
    private val text2: String,
    private val album: () -> Unit,
    private val collect: () -> Unit
) : (DialogSelectPicBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogSelectPicBinding, dialog: Dialog) {
        // This must be set before any action is invoked, because the actions dismiss through
        // helper.dialog rather than through this parameter.
        helper.dialog = dialog
        binding.let {
            //传入的文字非空时替换选项文字
            if (text1.isNotEmpty()) it.tv1.text = text1
            if (text2.isNotEmpty()) it.tv2.text = text2
            d.a(it.tv1, AlbumClickAction(album, helper))
            d.a(it.tv2, CollectClickAction(collect, helper))
            d.a(it.tvCancel, CancelClickAction(helper))
        }
    }

}
