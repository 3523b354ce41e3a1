/*
 * Forwards the context and both actions, either of which may be null, to VipGuard.checkVipOrRun
 * and returns its result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.content.Context

/** [VipGuard] under its short name. */
object j {
    @JvmStatic
    fun a(context: Context, isVipAction: (() -> Unit)?, notVipAction: (() -> Unit)?) =
        VipGuard.checkVipOrRun(context, isVipAction, notVipAction)
}
