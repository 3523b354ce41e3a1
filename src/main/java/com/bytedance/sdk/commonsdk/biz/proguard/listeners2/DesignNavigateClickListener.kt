/*
 * Item-child click handler for the record list that opens DesignFragment, started from the record
 * fragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import android.view.View
import com.welsalia.base.util.FragmentStarter
import com.chad.library.adapter4.BaseQuickAdapter
import com.elnevio.designposter.data.bean.RecordData
import com.elnevio.designposter.module.home.design.DesignFragment
import com.elnevio.designposter.module.poster.RecordFragment

class DesignNavigateClickListener(
    val fragment: RecordFragment
) : BaseQuickAdapter.OnItemChildClickListener<RecordData> {

    override fun onItemClick(adapter: BaseQuickAdapter<RecordData, *>, view: View, position: Int) {
        // The clicked position and item are ignored, so every click opens the same DesignFragment.
        FragmentStarter.start(FragmentStarter.from(fragment), DesignFragment::class.java)
    }
}
