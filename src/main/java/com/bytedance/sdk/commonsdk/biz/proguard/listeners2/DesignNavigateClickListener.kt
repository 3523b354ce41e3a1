package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import android.view.View
import com.welsalia.base.util.FragmentStarter
import com.chad.library.adapter4.BaseQuickAdapter
import com.elnevio.designposter.module.home.design.DesignFragment
import com.elnevio.designposter.module.poster.RecordFragment

class DesignNavigateClickListener(
    val fragment: RecordFragment
) : BaseQuickAdapter.a_2 {

    /**
     * The clicked item and position are ignored; any click starts DesignFragment from this
     * fragment.
     */
    override fun a(adapter: BaseQuickAdapter, view: View, position: Int) {
        FragmentStarter.start(FragmentStarter.from(fragment), DesignFragment::class.java)
    }
}
