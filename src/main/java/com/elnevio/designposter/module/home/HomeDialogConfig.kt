/*
 * Configures the home offer dialog: it sets its layout and a widthScale of 0.85F, and turns off
 * both back-key and outside-touch cancelling. The bind callback receives the inflated binding and
 * the dialog. It gives the binding the fragment's view model and a click listener built from that
 * dialog and fragment.
 */
package com.elnevio.designposter.module.home

import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeClickListener
import com.elnevio.designposter.R
import com.elnevio.designposter.databinding.DialogHomeVipBinding
import com.rainy.dialog.CommonBindDialog

/**
 * The home member offer dialog (dialog_home_vip): the good and pay option come from the home view
 * model; stream/cartoon/buy_back/buy_open go to [HomeClickListener].
 */
class HomeDialogConfig(
    private val fragment: HomeFragment
) : (CommonBindDialog<DialogHomeVipBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogHomeVipBinding>) {
        dialog.apply {
            layoutId = R.layout.dialog_home_vip
            widthScale = 0.85F
            cancelable(false)
            cancelOnTouchOutside(false)
            bind = { binding, d ->
                binding.viewModel = fragment.viewModel
                binding.onClickListener = HomeClickListener(d, fragment)
            }
        }
    }
}
