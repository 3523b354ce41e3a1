/*
 * On click, opens the VIP screen from the design fragment, then dismisses the dialog if one was
 * given; a null dialog is skipped.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.design

import android.app.Dialog
import android.view.View
import com.elnevio.designposter.module.home.design.DesignFragment
import com.elnevio.designposter.module.mine.vip.VipFragment

class VipDialogClickListener(private val fragment: DesignFragment, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        VipFragment.start(fragment)

        dialog?.dismiss()
    }
}
