/*
 * Inflates a data-binding layout as the dialog content and holds its binding only from
 * onCreateView to onDestroyView; outside that span binding is null.
 */
package com.rainy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A [BaseDialog] whose content is the data-binding layout [layoutId]; [bind] gets the binding and
 * the dialog once the view is made.
 */
open class CommonBindDialog<T : ViewDataBinding> : BaseDialog() {

    @JvmField var layoutId: Int = 0
    @JvmField var bind: ((T, android.app.Dialog) -> Unit)? = null

    var binding: T? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DataBindingUtil returns null for a layout without a binding root, which fails here with
        // an IllegalStateException.
        val b = checkNotNull(DataBindingUtil.inflate<T>(inflater, layoutId, container, false)) {
            "layout $layoutId has no binding"
        }
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // LiveData used in the layout then updates only while the dialog's view is alive.
        b.lifecycleOwner = viewLifecycleOwner
        bind?.invoke(b, requireDialog())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
