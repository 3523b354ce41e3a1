/*
 * Handles clicks in a dialog shown over HomeFragment: two views store pay type 0 or 1 in the
 * fragment's view model, one cancels the dialog and calls runAfterAd with a no-op action, and one
 * opens VipFragment with the stored goods and pay type. The dialog may be null, so each cancel is
 * null-checked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home

import android.app.Dialog
import android.view.View
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.data.bean.GoodInfo
import com.bytedance.sdk.commonsdk.biz.proguard.di.ServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import com.elnevio.designposter.R
import com.elnevio.designposter.module.home.HomeFragment
import com.elnevio.designposter.module.mine.vip.VipFragment
import com.squareup.moshi.Moshi

class HomeClickListener(
    val dialog: Dialog?,
    val homeFragment: HomeFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (view.id) {
            // The last value stored here is the one buy_open later reads and passes on.
            R.id.stream -> homeFragment.viewModel.payType.value =
                0

            R.id.cartoon -> homeFragment.viewModel.payType.value =
                1

            R.id.buy_back -> {
                dialog?.cancel()
                homeFragment.runAfterAd("tab_ad_inter", NoOpAction)
            }
            R.id.buy_open -> {
                //去购买
                Logger.forest.logWarning("优惠开关" + homeFragment.viewModel.goodInfo.value?.reducedSwitch)
                // Throws NullPointerException if goodInfo holds no value yet.
                val goodInfo = homeFragment.viewModel.goodInfo.value!!
                val payType = homeFragment.viewModel.payType.value
                val navigator = FragmentNavigator.with(homeFragment)
                // GoodInfo is passed as Moshi JSON, so the receiver must decode it with a GoodInfo
                // adapter.
                navigator.putExtras(
                    "goodInfo",
                    ServiceLocator.get(Moshi::class.java, null, null)
                        .adapter(
                            GoodInfo::class.java
                        ).toJson(
                            goodInfo
                        )
                )
                navigator.putExtras(
                    "PAY_TYPE",
                    payType
                )
                FragmentNavigator.startFragment(
                    navigator,
                    VipFragment::class.java
                )
                dialog?.cancel()
            }
        }

    }


}
