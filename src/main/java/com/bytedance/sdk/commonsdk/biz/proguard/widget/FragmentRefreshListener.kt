/*
 * Click listener that triggers the fragment's view model reload, whichever view was clicked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import android.view.View
import com.welsalia.base.arch.BaseVMFragment

class FragmentRefreshListener(val fragment: BaseVMFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.getViewModel().reload()

    }
}
