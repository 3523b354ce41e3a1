/*
 * Opens a tapped poster in the big-image dialog: the clicked item's path and a context holder
 * built from the fragment go into a BigImageDialogConfig, and its bound dialog is shown over the
 * fragment's activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.s0

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.context.ContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createBindDialog
import com.chad.library.adapter4.BaseQuickAdapter
import com.elnevio.designposter.data.bean.CollectData
import com.elnevio.designposter.module.dialog.BigImageDialogConfig
import com.elnevio.designposter.module.poster.MyPosterFragment

/** Item click of my posters: the poster in the big-image dialog (as a record on the records page). */
class PosterItemClickListener(val fragment: MyPosterFragment) : BaseQuickAdapter.OnItemClickListener<CollectData> {
    override fun onClick(adapter: BaseQuickAdapter<CollectData, *>, view: View, position: Int) {
        // A position outside the adapter's current items gives null, so the click is ignored.
        val item = adapter.items.getOrNull(position) ?: return
        // requireContext and requireActivity throw if the fragment is no longer attached.
        val contextHolder = ContextHolder(fragment.requireContext())
        createBindDialog(BigImageDialogConfig(contextHolder, item.path)).show(fragment.requireActivity() as FragmentActivity)
    }
}
