/*
 * Base dialog fragment that inflates a data binding, hands setup to subclasses through initView,
 * and builds a bare dialog that ignores outside taps but closes on the back key. It is also a
 * main-thread coroutine scope, cancelled in onDetach, so subclass coroutines stop when the
 * fragment detaches.
 */
package com.elnevio.designposter.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.bytedance.sdk.commonsdk.biz.proguard.utils.ViewBindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(),
    CoroutineScope by MainScope() {

    /**
     * Assigned only in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var mViewBinding: VB

    companion object {
        const val defaultCode = 0
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ViewBindingInflater.inflateBinding(this, inflater, container)
        // Called after the binding is assigned, so subclasses can use mViewBinding inside
        // initView.
        initView()

        return mViewBinding.root
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // Clearing both backgrounds leaves only the inflated layout visible.
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            // 防止点外面取消弹窗
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Since setCancelable(false) stops back from closing the dialog, this listener
            // dismisses on the back key and consumes it, while other keys pass on.
            setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this@MYBaseDialogFragment.dismiss()
                    return@setOnKeyListener  true
                }
                return@setOnKeyListener  false
            }
        }
    }

    abstract fun initView()

    final override fun onDetach() {
        super.onDetach()
        cancel()
    }
}
