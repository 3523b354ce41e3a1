/*
 * Gives FragmentTabsAdapter the resources for a four-tab main screen. The selected icons, normal
 * icons and titles all list the tabs in the same order (home first). Adding or reordering a tab
 * therefore means editing all three arrays together.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hf

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.bytedance.sdk.commonsdk.biz.proguard.z3.FragmentTabsAdapter
import com.bytedance.sdk.pai.paisdk_core.R

class MainTabsAdapter(
    mContext: Context,
    manager: FragmentManager,
    tabHost: StableFragmentTabHost,
) : FragmentTabsAdapter(tabHost, manager, mContext) {

    override val contentLayoutId: Int = R.id.content_layout

    /**
     * The string is in #AARRGGBB form, so FF means fully opaque. A malformed string would throw
     * IllegalArgumentException when the adapter is built.
     */
    override val highlightColor: Int = Color.parseColor("#FFDCFB8A")

    override val tabIconsSelected: Array<Int> = arrayOf(
        R.drawable.tab_home_icon_selected,
        R.drawable.tab_one_icon_selected,
        R.drawable.tab_tow_icon_selected,
        R.drawable.tab_three_icon_selected
    )

    override val tabIconsNormal: Array<Int> = arrayOf(
        R.drawable.tab_home_icon_normal,
        R.drawable.tab_one_icon_normal,
        R.drawable.tab_tow_icon_normal,
        R.drawable.tab_three_icon_normal
    )

    override val tabTitles: Array<Int> = arrayOf(R.string.home, R.string.category, R.string.like, R.string.mine)

}
