/*
 * Click listener that, on any click, wraps the target fragment in a SaveDialogAction and passes it
 * to VipGuard.checkVipOrRun with the fragment's context and a null third argument.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.navigation

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.tools.VipGuard
import com.elnevio.designposter.module.tools.toning.BWColorFragment

class BWColorClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The target must be a BWColorFragment; a mismatch throws ClassCastException.
        with(target as BWColorFragment) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            VipGuard.checkVipOrRun(requireContext(), BWColorFragment.SaveDialogAction(this), null)
        }
    }
}
