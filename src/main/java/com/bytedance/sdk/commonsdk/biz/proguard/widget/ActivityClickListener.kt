/*
 * Click listener that asks the activity's view model to reload, whichever view was clicked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import android.view.View
import com.welsalia.base.arch.BaseVMActivity

class ActivityClickListener(val activity: BaseVMActivity<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getViewModel().reload()
    }
}
