/*
 * Builds the poster dialog and shows it over the fragment. Its binding gets the live free count,
 * the fragment's VIP view model and the member goods item. Its buttons close the dialog, start ad
 * watching, or open the VIP purchase. Both listeners receive the fragment and the dialog.
 */
package com.elnevio.designposter.module.home.design

import android.graphics.Paint
import com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createBindDialog
import com.bytedance.sdk.commonsdk.biz.proguard.design.VipDialogClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.design.WatchAdClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.span.highlightText
import com.elnevio.designposter.R
import com.elnevio.designposter.databinding.DialogPosterBinding

class ShowPosterDialogAction(private val fragment: DesignFragment) : () -> Unit {
    override fun invoke() {
        createBindDialog<DialogPosterBinding> {
            layoutId = R.layout.dialog_poster
            widthScale = 1f
            heightScale = .5f
            // mCount is bound to the LiveData itself, but the reward text and the strike-through
            // check read the count once, when the dialog opens. For a count of 2 the text reads
            // 免费次数剩余2次. At zero or below, the watch text is struck through. goodInfo copies
            // memberGood's current value, so it is null if loadData has not yet succeeded. The
            // same this is used as lifecycleOwner and is also passed to WatchAdClickListener.
            bind = { binding, dialog ->
                binding.lifecycleOwner = this
                binding.mCount = fragment.viewModel.freeCount
                binding.viewModel = fragment.vipViewModel
                binding.goodInfo = fragment.viewModel.memberGood.value

                if (fragment.viewModel.freeCount.value!! <= 0) {
                    (binding.watchTv.paint).flags = binding.watchTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                binding.dialogReward.highlightText(
                    "免费次数剩余${fragment.viewModel.freeCount.value.toString()}次",
                    "免费次数剩余",
                    "#FF666666"
                )
                binding.dialogVipTv.highlightText("开通永久会员", "永久会员", "#FFEE4C5C")
                binding.dialogClean.setOnClickListener { dialog.dismiss() }
                binding.dialogWatchReward.setOnClickListener(
                    WatchAdClickListener(
                        fragment,
                        dialog,
                        this
                    )
                )
                binding.dialogVip.setOnClickListener(VipDialogClickListener(fragment, dialog))
            }
        }.show(fragment)
    }
}
