/*
 * Click handler that passes the fragment's context, a new DetailsFragment.ShowSaveOptionsAction
 * for that fragment, and null to VipGuard.checkVipOrRun.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.details

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.tools.VipGuard
import com.elnevio.designposter.module.home.details.DetailsFragment

class DetailsFragmentClickListener(val detailsFragment: DetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        VipGuard.checkVipOrRun(detailsFragment.requireContext(), DetailsFragment.ShowSaveOptionsAction(detailsFragment), null)
    }
}
