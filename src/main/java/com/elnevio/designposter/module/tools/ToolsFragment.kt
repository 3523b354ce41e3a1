/*
 * Hosts the tools page: it resolves ToolsViewModel through Koin, scoped to this fragment, and
 * binds the model, the fragment and the view lifecycle owner into the layout.
 */
package com.elnevio.designposter.module.tools

import android.os.Bundle
import android.view.View
import com.elnevio.designposter.databinding.FragmentToolsBinding
import com.elnevio.designposter.module.base.MYBaseFragment

class ToolsFragment : MYBaseFragment<FragmentToolsBinding, ToolsViewModel>() {

    // 延迟获取 ViewModel
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        com.bytedance.sdk.commonsdk.biz.proguard.cl.KoinViewModels.getViewModel(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner.from(this) },
            ToolsViewModel::class,
            null
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Reads the lazy field directly; provideViewModel returns the same instance, so the base
        // class and the binding share one model.
        getBinding().viewModel = viewModel
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
    }

    override fun provideViewModel(): ToolsViewModel {
        return viewModel
    }
}
