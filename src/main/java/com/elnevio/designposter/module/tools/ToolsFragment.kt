package com.elnevio.designposter.module.tools

import android.os.Bundle
import android.view.View
import com.elnevio.designposter.databinding.FragmentToolsBinding
import com.elnevio.designposter.module.base.MYBaseFragment

class ToolsFragment : MYBaseFragment<FragmentToolsBinding, ToolsViewModel>() {

    // 延迟获取 ViewModel
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        com.bytedance.sdk.commonsdk.biz.proguard.cl.b.a(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.yk.a_2.a_3.a(this) },
            ToolsViewModel::class,
            null
        )
    }

    override fun k(view: View, savedInstanceState: Bundle?) {
        super.k(view, savedInstanceState)
        b().viewModel = viewModel
        b().page = this
        // viewLifecycleOwner ties bound LiveData to the view, not the fragment.
        b().lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
    }

    override fun o(): ToolsViewModel {
        return viewModel
    }
}
