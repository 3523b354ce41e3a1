package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.elnevio.designposter.data.bean.CollectData
import com.elnevio.designposter.module.collect.CollectFragment
import com.elnevio.designposter.module.tools.cutting.ImageCutFragment
import com.elnevio.designposter.module.tools.filter.FilterColorFragment
import com.elnevio.designposter.module.tools.toning.BWColorFragment

/**
 * Item click of the pick-from-my-posters page: opens the tool the page was opened for with the
 * picked poster. The target must be a CollectFragment.
 */
class FragmentCallbackAdapter(
    @JvmField val target: Any
) : BaseQuickAdapter.OnItemClickListener<CollectData> {
    override fun onClick(quickAdapter: BaseQuickAdapter<CollectData, *>, view: View, position: Int) {
        val fragment: CollectFragment = target as CollectFragment
        // Nothing happens while the list adapter is not set up yet
        val itemAdapter = fragment.adapter ?: return
        // Position must lie within the adapter's item list.
        val data = itemAdapter.items[position]
        // A comeType outside 0 to 2 launches nothing, but the page still closes below.
        when (fragment.comeType) {
            0 -> {
                FilterColorFragment.Launcher.start(fragment.requireContext(), data.path)
            }

            1 -> {
                ImageCutFragment.ImageCutLauncher.start(fragment.requireContext(), data.path)
            }

            2 -> {
                BWColorFragment.Starter.launch(fragment.requireContext(), data.path)
            }
        }
        // Runs after any launch, so the collect page closes once an item is picked.
        fragment.closePage()
    }
}
