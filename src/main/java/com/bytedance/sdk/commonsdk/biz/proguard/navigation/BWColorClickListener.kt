package com.bytedance.sdk.commonsdk.biz.proguard.navigation

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.bytedance.sdk.commonsdk.biz.proguard.tools.VipGuard
import com.elnevio.designposter.module.tools.toning.BWColorFragment

internal class BWColorClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 needs a NavDirections target and any other kind needs a BWColorFragment; a
        // mismatch throws ClassCastException.
        if (kind == 0) {
            Navigation.a(target as NavDirections, v)
        } else {
            with(target as BWColorFragment) {
                VipGuard.checkVipOrRun(requireContext(), BWColorFragment.SaveDialogAction(this), null)
            }
        }
    }
}
