/*
 * Configures a CommonBindDialog for the big-image layout. It uses full width and height scales, a
 * dim of 0.7 and heightMode 1. It installs a BigImageDialogBinder as the bind step, carrying the
 * same owner and imagePath this config was given.
 */
package com.elnevio.designposter.module.dialog

import com.bytedance.sdk.commonsdk.biz.proguard.context.ContextHolder
import com.elnevio.designposter.R
import com.elnevio.designposter.databinding.DialogBigImageBinding
import com.rainy.dialog.CommonBindDialog

class BigImageDialogConfig(
    private val owner: ContextHolder,
    private val imagePath: String?
) : (CommonBindDialog<DialogBigImageBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogBigImageBinding>) {
        dialog.apply {
            layoutId = R.layout.dialog_big_image
            dimAmount(0.7F)
            widthScale = 1F
            heightShare = 1F
            heightMode = 1
            bind = BigImageDialogBinder(owner, imagePath)
        }
    }

}
