/*
 * Fills in a CommonDialog as a top-anchored, undimmed panel, 0.92 by widthScale, whose layout
 * shows the given description; the dialog applies it as a configuration function.
 */
package com.welsalia.permission

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elnevio.designposter.R
import com.rainy.dialog.CommonDialog

/**
 * The explanation shown at the top of the screen while the system asks for a permission: why the
 * app needs it ([description]).
 */
class PermissionDialogContent(
    private val activity: FragmentActivity,
    private val description: String
) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.apply {
            layoutId = R.layout.permission_dialog_content
            gravity(Gravity.TOP)
            widthScale = 0.92F
            dimAmount(0F)
            // bind gets the inflated view and ignores its second argument; a layout without that
            // id leaves the text unset.
            bind = { view, _ -> view.findViewById<TextView>(R.id.permission_description)?.text = description }
        }
    }
}
