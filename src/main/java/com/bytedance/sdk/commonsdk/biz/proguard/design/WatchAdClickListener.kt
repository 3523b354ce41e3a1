/*
 * Gates a reward-ad flow on the fragment's free count. With uses left and the dialog showing, it
 * wraps ConsumeFreeCountAction in a RewardResultCallback. If the watch_ad_inter switch is on, a
 * ready ad is shown in the activity's lifecycle scope. Otherwise the request is queued, a 10000L
 * timeout task is launched and an auto-show observer is added. With the switch off, success is
 * reported at once, and with no uses left a toast is shown.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.design

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.topon.AdTimeoutCallback
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.RewardAdAutoShowObserver
import com.welsalia.topon.module.reward.RewardAdShowTask
import com.welsalia.topon.module.reward.RewardAdTimeoutTask
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.bytedance.sdk.commonsdk.biz.proguard.reward.RewardVideoCallbacks
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil
import com.elnevio.designposter.module.base.RewardResultCallback
import com.elnevio.designposter.module.home.design.ConsumeFreeCountAction
import com.elnevio.designposter.module.home.design.DesignFragment
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class WatchAdClickListener(
    private val fragment: DesignFragment,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<*>
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The !! throws NullPointerException if freeCount holds no value yet; a count of zero or
        // less goes to the toast branch.
        if (fragment.viewModel.freeCount.value!! > 0) {

            // A null or hidden dialog makes the click do nothing at all.
            if (dialog?.isShowing == true) {
                val callback = ConsumeFreeCountAction(fragment, dialog)
                val activity = fragment.requireActivity()
                val successAction = RewardResultCallback(callback, fragment)
                // the reward placement that the splash registers for reward ads
                val placementId = "YOUR_REWARD_PLACEMENT_ID"
                if (AdSwitchUtil.isSwitchOpen("watch_ad_inter")) {
                    // Mutable flag shared with the reward callbacks; it starts false.
                    val rewarded = Ref.BooleanRef()
                    val timeoutCallback = AdTimeoutCallback(null, successAction)
                    val rewardCallbacks = RewardVideoCallbacks(null, rewarded, successAction)
                    if (ATRewardVideoAutoAd.isAdReady(placementId)) {
                        activity.lifecycleScope.launch(block = RewardAdShowTask(activity, placementId, rewardCallbacks, null))
                    } else {
                        // not loaded yet: queue the request until the ad is ready
                        RewardAdHelper.pendingRequests.add(
                            RewardAdHelper.PendingRequest(activity, RewardAdHelper.RewardCallbackWrapper(rewardCallbacks))
                        )
                        // The timeout callback also holds successAction, so both this path and a
                        // later ad result can reach the same callback.
                        activity.lifecycleScope.launch(block = RewardAdTimeoutTask(10000L, timeoutCallback, activity, null))
                        activity.lifecycle.addObserver(RewardAdAutoShowObserver(activity))
                    }
                } else {
                    // Switch off: no ad is shown and success is reported with true directly.
                    successAction.invoke(true)
                }
            }

        } else {
            ToastUtil.showToast(bindDialog,"免费次数已用完")
        }


    }
}
