/*
 * Runs the album callback, then dismisses the helper's current dialog if one is set.
 */
package com.elnevio.designposter.module.dialog

import android.view.View

class AlbumClickAction(
    private val album: () -> Unit,
    private val helper: SelectPicDialogHelper
) : (View) -> Unit {

    override fun invoke(p1: View) {
        album()
        helper.dialog?.dismiss()
    }

}
