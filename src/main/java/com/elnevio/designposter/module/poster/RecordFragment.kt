package com.elnevio.designposter.module.poster

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.cl.KoinViewModels
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.elnevio.designposter.R
import com.elnevio.designposter.data.adapter.RecordAdapter
import com.elnevio.designposter.databinding.FragmentRecordBinding
import com.elnevio.designposter.module.base.MYBaseFragment
import kotlin.LazyThreadSafetyMode

class RecordFragment : MYBaseFragment<FragmentRecordBinding, RecordViewModel>() {
    private val viewModel: RecordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        KoinViewModels.getViewModel(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner.from(this) },
            RecordViewModel::class,
            null
        )
    }
    private var recordAdapter: RecordAdapter? = null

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
            recordAdapter = RecordAdapter()
            recordAdapter!!.bindContext(requireContext())
            recordAdapter?.showEmptyView()

            recyclerView.layoutManager = QuickGridLayoutManager(requireContext(),1)
            recyclerView.adapter = recordAdapter
            // register child click listeners by view id
            recordAdapter?.let { adapter ->
                val listener = com.bytedance.sdk.commonsdk.biz.proguard.listeners2.RecordItemClickListener(this@RecordFragment)
                adapter.addOnItemChildClickListener(R.id.itemView, listener)
            }

            recordAdapter?.let { adapter ->
                val listener = com.bytedance.sdk.commonsdk.biz.proguard.listeners2.DesignNavigateClickListener(this@RecordFragment)
                adapter.addOnItemChildClickListener(R.id.record_anew, listener)
            }
            runAfterAd("record_ad_inter", fun() {})
        }
        // 显示原生廣告
        val adContainer = getBinding().adContainer
        showNativeAd(adContainer)
    }

    override fun onResume() {
        super.onResume()
        val list = CollectStore.getRecords(requireContext())
        recordAdapter?.submitList(list)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
