package com.elnevio.designposter.module.dialog

import com.bytedance.sdk.commonsdk.biz.proguard.context.a_2
import com.elnevio.designposter.R
import com.elnevio.designposter.databinding.DialogBigImageBinding
import com.rainy.dialog.CommonBindDialog

class BigImageDialogConfig(
    private val owner: a_2,
    private val imagePath: String?
) : (CommonBindDialog<DialogBigImageBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogBigImageBinding>) {
        dialog.apply {
            H = R.layout.dialog_big_image
            j(0.7F)
            l(1F)
            z = 1F
            D = 1
            // A new binder is built on each invoke and carries owner and imagePath through to the
            // bind step.
            G = BigImageDialogBinder(owner, imagePath)
        }
    }

}
