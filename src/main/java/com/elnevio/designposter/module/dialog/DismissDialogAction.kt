/*
 * Dismisses the given dialog when invoked; a null dialog makes it a no-op.
 */
package com.elnevio.designposter.module.dialog

import android.app.Dialog
import android.view.View

class DismissDialogAction(
    private val dialog: Dialog?
) : (View) -> Unit {

    override fun invoke(p1: View) {
        dialog?.dismiss()
    }

}
