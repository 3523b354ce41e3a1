/*
 * Maps an index fixed when the listener is made to a page action on a BaseFragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.click

import android.view.View
import com.welsalia.base.arch.BaseFragment

/**
 * Click dispatcher by index: 0 and 1 both go back to the previous page (1 = "re-edit" on the
 * details page, which returns to the designer with its choices kept).
 */
class IndexedClickListener(private val fragment: BaseFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // Any other index does nothing on click.
            0, 1 -> fragment.onBackClick()
        }
    }
}
