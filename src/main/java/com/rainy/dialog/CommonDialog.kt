/*
 * Inflates a plain layout as the dialog content and, once the view exists, gives that view and the
 * Dialog to bind for wiring.
 */
package com.rainy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A [BaseDialog] whose content is the plain layout [layoutId]; [bind] gets the view and the dialog.
 */
open class CommonDialog : BaseDialog() {

    @JvmField var layoutId: Int = 0
    @JvmField var bind: ((View, android.app.Dialog) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireDialog() works here because DialogFragment builds the Dialog before the content
        // view; a null bind does nothing.
        bind?.invoke(view, requireDialog())
    }
}
