/*
 * Shows the first-launch guide page, binding a GuideViewModel resolved through Koin and the
 * fragment itself into the layout's data binding.
 */
package com.elnevio.designposter.module.splash.guide

import android.os.Bundle
import android.view.View
import com.elnevio.designposter.databinding.FragmentGuideBinding
import com.elnevio.designposter.module.base.MYBaseFragment

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    // 延迟获取 ViewModel
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // NONE adds no locking, so the first access must come from a single thread; the owner
        // lambda scopes the model to this fragment.
        com.bytedance.sdk.commonsdk.biz.proguard.cl.KoinViewModels.getViewModel(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner.from(this) },
            GuideViewModel::class,
            null
        )
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().viewModel = provideViewModel()
        getBinding().page = this
        // Using viewLifecycleOwner ties LiveData updates to the view's lifetime rather than the
        // fragment's.
        getBinding().lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
    }

    override fun provideViewModel(): GuideViewModel {
        return viewModel
    }
}
