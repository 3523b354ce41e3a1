/*
 * Runs one of two callbacks depending on membership: VIP users, or any user while free mode is on,
 * get isVipAction. Others get notVipAction, or the VipFragment screen when that callback is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.content.Context
import com.welsalia.common.MemberManager
import com.welsalia.common.util.AdSwitchUtil
import com.elnevio.designposter.module.mine.vip.VipFragment

/**
 * VIP 权限守卫：检查VIP权限，并执行权限校验通过或校验失败的代码
 */
object VipGuard {
    fun checkVipOrRun(
        context: Context,
        isVipAction: (() -> Unit)?,
        notVipAction: (() -> Unit)?
    ) {
        if (MemberManager.isVip(context) || AdSwitchUtil.isFreeMode()) {
            // A null isVipAction makes this branch do nothing.
            isVipAction?.invoke()
        } else {
            if (notVipAction != null) {
                notVipAction()
            } else {
                VipFragment.start(context)
            }

        }
    }
}
