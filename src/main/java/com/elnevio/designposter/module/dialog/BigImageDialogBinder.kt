/*
 * Fills the big-image dialog's binding. It loads imagePath into ivCover and passes flContent to
 * d.a with an action that dismisses this same dialog. BigImageDialogConfig installs it as the bind
 * step.
 */
package com.elnevio.designposter.module.dialog

import android.app.Dialog
import com.bytedance.sdk.commonsdk.biz.proguard.context.ContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.tools.d
import com.bytedance.sdk.commonsdk.biz.proguard.tools.ImageLoader
import com.elnevio.designposter.databinding.DialogBigImageBinding

class BigImageDialogBinder(
    private val owner: ContextHolder,
    private val imagePath: String?
) : (DialogBigImageBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogBigImageBinding, dialog: Dialog) {
        binding.let {
            // A null path is passed on as an empty string rather than skipped.
            ImageLoader.loadImageBitmap(it.ivCover, imagePath ?: "")
            d.a(it.flContent, DismissDialogAction(dialog))
        }
    }

}
