/*
 * Opens a two-option dialog in which the first label is paired with the album action and the
 * second with the poster action.
 */
package com.elnevio.designposter.module.tools.cutting

import com.elnevio.designposter.module.dialog.SelectPicDialogHelper

/**
 * 显示保存到本地相册/我的海报弹窗的 Action
 */
class ShowSaveDialogAction(private val fragment: ImageCutFragment) : () -> Unit {
    override fun invoke() {
        SelectPicDialogHelper(fragment.requireContext()).showSelectPicDialog(
            "保存到本地相册", "保存到我的海报",
            SaveToAlbumAction(fragment), SaveToPosterAction(fragment)
        )
    }
}
