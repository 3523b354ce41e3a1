package com.elnevio.designposter.module.dialog

import android.app.Dialog
import com.bytedance.sdk.commonsdk.biz.proguard.context.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.tools.d
import com.bytedance.sdk.commonsdk.biz.proguard.tools.f
import com.elnevio.designposter.databinding.DialogBigImageBinding

class BigImageDialogBinder(
    private val owner: a_2,
    private val imagePath: String?
) : (DialogBigImageBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogBigImageBinding, dialog: Dialog) {
        binding.let {
            f.b(it.ivCover, imagePath)
            // Each bind passes its own dialog into the dismiss action, so tapping the content area
            // closes the dialog it was bound to.
            d.a(it.flContent, DismissDialogAction(dialog))
        }
    }

}
