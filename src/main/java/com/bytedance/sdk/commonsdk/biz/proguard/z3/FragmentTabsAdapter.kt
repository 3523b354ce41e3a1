/*
 * Holds a tab page's resources and paints its tab views. A subclass overrides the open properties,
 * and the m-prefixed getters re-read them on every access, so overrides take effect with nothing
 * to copy. createTabView inflates one tab item with grey title text. mOnTabChangedListener
 * repaints every tab for the new current index and then forwards the tab id to the listener given
 * to setOnTabChangeListener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.z3

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.elnevio.designposter.R
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * The tab data of a [StableFragmentTabHost] page: container, titles, icons (normal/selected),
 * the tab views and their selected look. A subclass gives the data by overriding
 * [contentLayoutId], [tabTitles], [tabIconsNormal], [tabIconsSelected], [highlightColor]; the page
 * reads them as mContainerId, mTextResIds, mIconResIds, mSelectedIconResIds.
 */
open class FragmentTabsAdapter(
    @JvmField val mTabHost: StableFragmentTabHost,
    @JvmField val mTabFragmentManager: FragmentManager,
    @JvmField val mContext: Context,
) {
    open val contentLayoutId: Int = 0
    open val highlightColor: Int = Color.BLACK
    open val tabTitles: Array<Int>? = null
    open val tabIconsNormal: Array<Int>? = null
    open val tabIconsSelected: Array<Int>? = null

    val mContainerId: Int
        get() = contentLayoutId
    val mTextResIds: Array<Int>?
        get() = tabTitles
    val mIconResIds: Array<Int>?
        get() = tabIconsNormal
    val mSelectedIconResIds: Array<Int>?
        get() = tabIconsSelected

    @JvmField
    var mDefaultTab: Int = 0

    private var tabChangeListener: TabHost.OnTabChangeListener? = null

    /** Repaints the tabs for the new current tab, then calls the listener of [setOnTabChangeListener]. */
    @JvmField
    val mOnTabChangedListener = TabHost.OnTabChangeListener { tabId ->
        val current = mTabHost.currentTab
        for (i in 0 until mTabHost.tabWidget.tabCount) {
            // With no selected icons, tabs keep their normal icon and only their selected state
            // and title colour change. Otherwise the current tab gets its selected icon. For
            // example, with three tabs and current 1, tab 1 is drawn selected and tabs 0 and 2
            // normal.
            if (mSelectedIconResIds.isNullOrEmpty()) updateIcon(i, i == current) else updateSelectedIcon(i, i == current)
        }
        tabChangeListener?.onTabChanged(tabId)
    }

    fun setOnTabChangeListener(listener: TabHost.OnTabChangeListener?) {
        tabChangeListener = listener
    }

    /** A tab view with the title and/or icon given. */
    fun createTabView(textRes: Int?, iconRes: Int?): View {
        // Not attached to the root: the widget only supplies layout params, and the caller adds
        // the view to the tab host.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_main_tab, mTabHost.tabWidget, false)
        val icon = view.findViewById<ImageView>(R.id.tab_icon)!!
        val title = view.findViewById<TextView>(R.id.tab_title)!!
        // A null resource hides that part of the tab so no empty image or text takes up space.
        if (iconRes != null) icon.setImageResource(iconRes) else icon.visibility = View.GONE
        if (textRes != null) title.setText(textRes) else title.visibility = View.GONE
        title.setTextColor(NORMAL_TEXT_COLOR)
        return view
    }

    /** Marks tab [index] (selected) with the plain icons. */
    fun updateIcon(index: Int, selected: Boolean) {
        // When the tab widget has no view at this index there is nothing to paint.
        val view = mTabHost.tabWidget.getChildTabViewAt(index) ?: return
        view.isSelected = selected
        // getOrNull skips the icon when the array is shorter than the tab count, so a short array
        // leaves those tabs' icons as they were.
        mIconResIds?.getOrNull(index)?.let { view.findViewById<ImageView>(R.id.tab_icon)!!.setImageResource(it) }
        paintTitle(view, selected)
    }

    /** Shows tab [index] with its selected or normal icon. */
    fun updateSelectedIcon(index: Int, selected: Boolean) {
        val view = mTabHost.tabWidget.getChildTabViewAt(index) ?: return
        view.isSelected = selected
        // The array is chosen by selection state, and an index missing from it leaves the current
        // icon in place.
        val icons = if (selected) mSelectedIconResIds else mIconResIds
        icons?.getOrNull(index)?.let { view.findViewById<ImageView>(R.id.tab_icon)!!.setImageResource(it) }
        paintTitle(view, selected)
    }

    private fun paintTitle(view: View, selected: Boolean) {
        // The title colour follows selection: highlightColor for the current tab and the fixed
        // grey for the others.
        view.findViewById<TextView>(R.id.tab_title)?.setTextColor(if (selected) highlightColor else NORMAL_TEXT_COLOR)
    }

    companion object {
        private val NORMAL_TEXT_COLOR = Color.parseColor("#FF8A8A8A")
    }
}
