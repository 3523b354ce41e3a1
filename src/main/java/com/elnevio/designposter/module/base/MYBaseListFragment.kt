/*
 * Base list fragment that only darkens the status bar icons after the activity is created, without
 * the white status bar the other base screens set.
 */
package com.elnevio.designposter.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.rh.StatusBarUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setDarkIcons(activity)
    }
}
