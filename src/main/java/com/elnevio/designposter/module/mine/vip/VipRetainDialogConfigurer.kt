package com.elnevio.designposter.module.mine.vip

import com.elnevio.designposter.data.bean.VipPower
import com.elnevio.designposter.databinding.DialogVipRetainBinding
import com.rainy.dialog.CommonBindDialog

class VipRetainDialogConfigurer(private val fragment: VipFragment
) : Function1<CommonBindDialog<DialogVipRetainBinding>, Unit> {

    override fun invoke(dialog: CommonBindDialog<DialogVipRetainBinding>) {
        dialog.apply {
            layoutId = com.elnevio.designposter.R.layout.dialog_vip_retain
            dimAmount(0.4f)
            widthScale = 0.8f
            cancelable(false)
            cancelOnTouchOutside(false)
            bind = { binding, dialog ->
                binding.setLifecycleOwner(fragment)
                binding.viewModel = fragment.viewModel
                binding.goodInfo = fragment.viewModel.selectedGoodInfo.value
                com.bytedance.sdk.commonsdk.biz.proguard.tools.SpanColorizer.highlightText(
                    binding.dialogText,
                    "当前已有23000+用户开通永久会员",
                    "23000+",
                    "#FF262626"
                )
                fragment.initVipPowerRecyclerView(
                    binding.dialogRetainRecycler,
                    listOf(
                        VipPower(
                            requireContext().getDrawable(
                                com.elnevio.designposter.R.drawable.ic_head
                            ),
                            "25分钟前蓝*刚刚购买了月度会员"
                        ),
                        VipPower(
                            requireContext().getDrawable(
                                com.elnevio.designposter.R.drawable.ic_head2
                            ),
                            "45分钟前尚*刚刚购买了月度会员"
                        ),
                        VipPower(
                            requireContext().getDrawable(
                                com.elnevio.designposter.R.drawable.ic_head3
                            ),
                            "32分钟前吴*刚刚购买了月度会员"
                        ),
                        VipPower(
                            requireContext().getDrawable(
                                com.elnevio.designposter.R.drawable.ic_head4
                            ),
                            "19分钟前卢*刚刚购买了年度会员"
                        )
                    ),
                    1
                )
                binding.setOnClickListener(
                    com.bytedance.sdk.commonsdk.biz.proguard.observers.VipRetainClickListener(dialog, this, fragment, binding)
                )
            }
        }

    }
}
