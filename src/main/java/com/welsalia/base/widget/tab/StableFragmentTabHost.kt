/*
 * Keeps one tab fragment attached in the content container. On joining a window it re-finds
 * fragments by tag and detaches all but the current tab's; each later change detaches the previous
 * fragment and attaches or creates the new one. Nothing is swapped until setup supplies a fragment
 * manager.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A TabHost whose tabs are fragments shown in a content view inside the host (like
 * FragmentTabHost, with its state open to the page that fills it): the page adds a [TabInfo] to
 * [mTabs] for each tab spec it adds. On a tab change the host first swaps the fragments
 * (detach the old, add/attach the new), then calls the listener given to
 * [setOnTabChangedListener].
 */
class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : TabHost(context, attrs),
    TabHost.OnTabChangeListener {

    @JvmField
    var mTabs: ArrayList<TabInfo>? = ArrayList()

    @JvmField
    var mFragmentManager: FragmentManager? = null

    @JvmField
    var mAttached = false

    private var hostContext: Context = context
    private var containerId = 0
    private var lastTab: TabInfo? = null
    private var userListener: OnTabChangeListener? = null

    val mContext: Context
        get() = hostContext

    init {
        // The super setter is used because this class's override only stores the page's listener,
        // while the host must remain the TabHost's listener.
        super.setOnTabChangedListener(this)
    }

    constructor(context: Context) : this(context, null)

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        hostContext = context
        mFragmentManager = manager
        this.containerId = containerId
        // The content container must be found among this host's views, or setup fails with an
        // IllegalStateException.
        checkNotNull(findViewById<View>(containerId)) { "No tab content view with id $containerId in the tab host" }
        // Without an id Android does not save the view's state, so the selected tab would be lost
        // on recreation.
        if (id == View.NO_ID) id = android.R.id.tabhost
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        userListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = mFragmentManager ?: return
        val currentTag = currentTabTag
        var ft: FragmentTransaction? = null
        // After a recreation the manager still holds the tab fragments, so they are found by tag;
        // the current tab's fragment becomes lastTab and stays attached.
        for (tab in mTabs.orEmpty()) {
            tab.fragment = manager.findFragmentByTag(tab.tag)
            val fragment = tab.fragment
            if (fragment != null && !fragment.isDetached) {
                if (tab.tag == currentTag) {
                    lastTab = tab
                } else {
                    ft = (ft ?: manager.beginTransaction()).detach(fragment)
                }
            }
        }
        mAttached = true
        ft = doTabChanged(currentTag, ft)
        if (ft != null) {
            ft.commit()
            // Running it now means the shown tab's fragment is in place when this method returns.
            manager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        // Before attachment only the listener is told; onAttachedToWindow later shows the current
        // tab.
        if (mAttached) {
            doTabChanged(tabId, null)?.commit()
        }
        userListener?.onTabChanged(tabId)
    }

    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val manager = mFragmentManager ?: return transaction
        val newTab = mTabs.orEmpty().firstOrNull { it.tag == tag }
        // Selecting the tab already shown returns without a transaction; an unknown tag detaches
        // the current fragment and leaves none shown.
        if (lastTab === newTab) return transaction
        val ft = transaction ?: manager.beginTransaction()
        lastTab?.fragment?.let { ft.detach(it) }
        if (newTab != null) {
            val fragment = newTab.fragment
            if (fragment == null) {
                // A fragment is created on first selection only; later selections reattach the
                // same instance with its state.
                val created = manager.fragmentFactory.instantiate(hostContext.classLoader, newTab.clss.name)
                newTab.fragment = created
                ft.add(containerId, created, newTab.tag)
            } else {
                ft.attach(fragment)
            }
        }
        lastTab = newTab
        return ft
    }

    /** One tab: its tag, fragment class and (once made) fragment. */
    class TabInfo(val tag: String, val clss: Class<*>) {
        var fragment: Fragment? = null
    }

    /** Tab content of the TabHost itself: an empty view (the fragment shows in the content view). */
    class EmptyTabContentFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }
}
