/*
 * Marks a tapped design title as selected in the fragment and publishes its titles value to the
 * view model's current title.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.design

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemBinder
import com.elnevio.designposter.data.bean.DesignTitles
import com.elnevio.designposter.module.home.design.DesignFragment

class DesignTitleSelectListener(private val fragment: DesignFragment) :ItemBinder {
    override fun bind(
        itemView: View,
        view: View,
        item: Any
    ) {
        // Throws ClassCastException if the bound item is not a DesignTitles.
        val titles = item as DesignTitles
        fragment.apply {
            // Runs before the flag is set, so this reset cannot undo the new selection.
            clearSelections(4)
            titles.isSelect.set(true)
            val titleValue = titles.titles
            viewModel.currentTitle.value = titleValue
        }

    }
}
