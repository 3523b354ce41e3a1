/*
 * Click listener for fragments whose type picks the action. Type 0 calls the fragment's
 * onBackClick. Any other type requires a FilterColorFragment and passes a ShowSaveOptionsAction
 * for it to VipGuard.checkVipOrRun, along with the fragment's context and a null third argument.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.bytedance.sdk.commonsdk.biz.proguard.tools.VipGuard
import com.elnevio.designposter.module.tools.filter.FilterColorFragment
import com.elnevio.designposter.module.tools.filter.ShowSaveOptionsAction

class FragmentClickListener : View.OnClickListener {

    val obj: BaseFragment
    val type: Int

    constructor(baseFragment: BaseFragment, type: Int) {
        obj = baseFragment
        this.type = type
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = obj
                fragment.onBackClick()
            }
            else -> {
                // requireContext throws if the fragment is not attached when the click arrives.
                val fragment = obj as FilterColorFragment
                VipGuard.checkVipOrRun(fragment.requireContext(), ShowSaveOptionsAction(fragment), null)
            }
        }
    }
}
