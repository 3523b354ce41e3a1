/*
 * One click listener shared by the VIP retain dialog's buttons, which branches on the clicked
 * view's id. The Alipay and WeChat ids start payment through the fragment's view model with the
 * matching channel. The close id cancels the dialog and finishes the activity of the bound dialog.
 * The pay id logs the discount switch and hands goodInfo to the fragment. Any other id is ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.observers

import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.PayChannel
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import com.elnevio.designposter.R
import com.elnevio.designposter.databinding.DialogVipRetainBinding
import com.elnevio.designposter.module.mine.vip.VipFragment
import com.rainy.dialog.CommonBindDialog

internal class VipRetainClickListener(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<*>,
    private val fragment: VipFragment,
    private val binding: DialogVipRetainBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_alipay -> fragment.viewModel.pay(PayChannel.ALIPAY)
            R.id.dialog_wechat -> fragment.viewModel.pay(PayChannel.WEPAY)
            R.id.dialog_clean -> {
                // If dialog is null, the cancel is skipped but the activity is still finished.
                dialog?.cancel()
                bindDialog.activity?.finish()
            }
            R.id.dialog_pay -> {
                // If goodInfo is null, reducedSwitch is null and gets logged as the text "null".
                Logger.forest.logWarning("优惠开关" + binding.goodInfo?.reducedSwitch.toString())
                fragment.updateGoodInfo(binding.goodInfo, binding.goodInfo?.reducedSwitch)
            }
        }
    }
}
