package com.elnevio.designposter.module.poster

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentStarter
import com.bytedance.sdk.commonsdk.biz.proguard.cl.KoinViewModels
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.bytedance.sdk.commonsdk.biz.proguard.s0.PosterItemClickListener
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.elnevio.designposter.data.adapter.CollectAdapter
import com.elnevio.designposter.databinding.FragmentMyPosterBinding
import com.elnevio.designposter.module.base.MYBaseFragment
import kotlin.LazyThreadSafetyMode

class MyPosterFragment : MYBaseFragment<FragmentMyPosterBinding, MyPosterViewModel>() {
    private val viewModel: MyPosterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        KoinViewModels.getViewModel(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner.from(this) },
            MyPosterViewModel::class,
            null
        )
    }
    private var collectAdapter: CollectAdapter? = null

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        getBinding().viewModel = viewModel
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        getBinding().apply {
            collectAdapter = CollectAdapter()
            collectAdapter!!.bindContext(requireContext())
            collectAdapter?.showEmptyView()
            recyclerView.layoutManager = QuickGridLayoutManager(requireContext(),2)
            recyclerView.adapter = collectAdapter
            collectAdapter?.setOnItemClickListener(PosterItemClickListener(this@MyPosterFragment))
        }
        // 显示原生广告
        val adContainer = getBinding().adContainer
        showNativeAd(adContainer)
    }

    // 创作记录
    fun onRecordClick() {
        FragmentStarter.start(FragmentStarter.from(this), RecordFragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        val list = CollectStore.getCollects(requireContext())
        collectAdapter?.submitList(list)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
