/*
 * Binds the Mine page: onCreateView inflates the binding through ViewBindingInflater and keeps it
 * in mViewBinding, then onViewCreated passes the root view to setupView. The fragment's own
 * MainScope runs its coroutines and is cancelled in onDestroy, so launched work stops with the
 * fragment, not with its view.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.utils.ViewBindingInflater
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the Mine page. Inflates [VB] (the first type argument) through its static inflate, then
 * hands the view to [setupView]. The fragment is a coroutine scope living until onDestroy.
 */
abstract class AhzyMineFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = ViewBindingInflater.inflateBinding(this, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view, savedInstanceState)
    }

    open fun setupView(view: View, savedInstanceState: Bundle?) {}

    abstract fun getViewModel(): BaseViewModel

    abstract fun createTextView(): TextView

    /** The VIP card was tapped by a signed-in user. */
    open fun onVipClick() {}

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
