/*
 * Routes each LiveData emission by kind: kind 0 pushes the value as a list into a
 * BaseListActivity's adapter, and any other kind hands the raw value to a one-argument function
 * held in target.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.list

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListActivity

/**
 * BaseListObserver —— 按 kind 分派的 LiveData 观察者：
 *   0: 把列表数据提交给 BaseListActivity 的适配器
 *   其他: 把数据交给传入的回调
 */
class BaseListObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A copy is submitted on every emission, so the adapter never holds the list
                // object the LiveData emitted; a null or non-list value fails this cast.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any?>
                (target as BaseListActivity<*>).getListAdapter().submitList(list.toMutableList())
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(value)
            }
        }
    }
}
