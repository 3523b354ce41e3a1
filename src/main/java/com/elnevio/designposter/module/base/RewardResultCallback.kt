/*
 * Reward result callback of type (Boolean) -> Unit: true runs the given ConsumeFreeCountAction,
 * and false shows a toast on the owning fragment.
 */
package com.elnevio.designposter.module.base

import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper
import com.elnevio.designposter.module.home.design.ConsumeFreeCountAction
import com.elnevio.designposter.module.home.design.DesignFragment

class RewardResultCallback(
    private val action: ConsumeFreeCountAction,
    owner: DesignFragment
): (Boolean) -> Unit {

    /**
     * The DesignFragment is kept under its base type and used only for the toast.
     */
    private val fragment: MYBaseFragment<*, *> = owner

    override fun invoke(success: Boolean) {
        if (success) {
            action.invoke()
        } else {
            ToastHelper.show(fragment, "看完才能解锁哦~")
        }
    }
}
