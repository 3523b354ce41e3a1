/*
 * Builds a VipViewModel from thisComponent.c's Application::class result. The unchecked cast to
 * Application throws when that result is null or a different type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodels2

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.vl.c
import com.elnevio.designposter.module.mine.vip.VipViewModel

fun VipViewModelCreator(thisComponent: c, it: a_2): VipViewModel {
    return VipViewModel(thisComponent.c(null, Application::class, null) as Application)
}
