/*
 * Enables the header list's refresh layout only while the app bar is fully expanded: an offset of
 * 0 enables it, and any negative offset, such as -40, disables it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import com.welsalia.base.arch.BaseListWithHeaderFragment
import com.welsalia.base.databinding.FragmentBaseListWithHeaderBinding
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(val fragment: BaseListWithHeaderFragment<*>) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        (fragment.getBinding() as FragmentBaseListWithHeaderBinding).refreshLayoutView.isEnabled = i >= 0
    }
}
