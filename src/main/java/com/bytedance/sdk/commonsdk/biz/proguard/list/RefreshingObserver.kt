/*
 * Mirrors a Boolean LiveData into the fragment's SwipeRefreshLayout spinner, passing true or false
 * on and leaving the spinner unchanged for a null value or when the fragment has no layout.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.list

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.list.BaseListFragment

/**
 * RefreshingObserver —— 把刷新状态同步到 BaseListFragment 的 SwipeRefreshLayout。
 * refreshing != null 才更新 SwipeRefresh。
 */
class RefreshingObserver(
    @JvmField val fragment: BaseListFragment<*>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A non-Boolean value throws ClassCastException here.
        val refreshing = value as Boolean?
        val sw: SwipeRefreshLayout? = fragment.swipeRefreshLayout
        if (refreshing != null && sw != null) {
            sw.isRefreshing = refreshing
        }
    }
}
