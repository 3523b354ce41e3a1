/*
 * Adapts a BaseListFragment to RefreshCallback: each refresh() call is forwarded straight to
 * refresh() on the fragment's list ViewModel.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.list

import com.welsalia.base.arch.list.BaseListFragment
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.RefreshCallback

/**
 * FragmentRefreshCallback —— refresh() 触发 BaseListFragment 的列表 ViewModel 重新加载。
 */
class FragmentRefreshCallback(
    @JvmField val fragment: BaseListFragment<*>
) : RefreshCallback {
    override fun refresh() {
        fragment.getViewModel().refresh()
    }
}
