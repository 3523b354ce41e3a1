/*
 * Item-child click handler that shows the tapped record's image path in a big-image dialog, which
 * createBindDialog builds from a config wrapping the fragment's context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.context.ContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createBindDialog
import com.chad.library.adapter4.BaseQuickAdapter
import com.elnevio.designposter.data.bean.RecordData
import com.elnevio.designposter.module.dialog.BigImageDialogConfig
import com.elnevio.designposter.module.poster.RecordFragment
import com.rainy.dialog.BaseDialog

class RecordItemClickListener(
    val fragment: RecordFragment
) : BaseQuickAdapter.OnItemChildClickListener<RecordData> {

    override fun onItemClick(adapter: BaseQuickAdapter<RecordData, *>, view: View, position: Int) {
        // Position must be a valid index into the adapter's items, or the lookup throws.
        val itemData = adapter.items[position]
        // requireContext throws if the fragment is not attached.
        val contextHolder = ContextHolder(fragment.requireContext())
        val dialog: BaseDialog = createBindDialog(
            BigImageDialogConfig(
                contextHolder, itemData.path
            )
        )
        // The fragment's context must be a FragmentActivity for this cast to succeed.
        dialog.show(contextHolder.mContext as FragmentActivity)
    }
}
