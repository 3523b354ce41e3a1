/*
 * Dismisses the helper's current dialog when invoked, and does nothing if none is set.
 */
package com.elnevio.designposter.module.dialog

import android.view.View

class CancelClickAction(
    private val helper: SelectPicDialogHelper
) : (View) -> Unit {

    override fun invoke(p1: View) {
        helper.dialog?.dismiss()
    }

}
