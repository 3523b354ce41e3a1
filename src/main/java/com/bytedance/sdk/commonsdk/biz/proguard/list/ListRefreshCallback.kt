/*
 * Adapts a BaseListActivity to RefreshCallback, forwarding every refresh() call to refresh() on
 * the activity's list ViewModel.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.list

import com.welsalia.base.arch.list.BaseListActivity
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.RefreshCallback

/**
 * ListRefreshCallback —— refresh() 触发 BaseListActivity 的列表 ViewModel 重新加载。
 */
class ListRefreshCallback(
    @JvmField val activity: BaseListActivity<*>
) : RefreshCallback {
    override fun refresh() {
        activity.getViewModel().refresh()
    }
}
