/*
 * Base activity for view-model screens that puts a white status bar with dark icons on every
 * subclass once the super class has run its creation steps.
 */
package com.elnevio.designposter.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.rh.StatusBarUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMActivity<VB, VM>() {

    /**
     * Final, so subclasses cannot skip the styling, which runs only after super.onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setWhiteStatusBar(this)
        StatusBarUtil.setDarkIcons(this)
    }
}
