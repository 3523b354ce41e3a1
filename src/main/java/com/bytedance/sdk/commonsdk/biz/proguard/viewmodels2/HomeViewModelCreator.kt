/*
 * Returns a new HomeViewModel built from thisComponent.c's Application::class result. The cast to
 * Application fails with an exception on null or any other type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodels2

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.vl.c
import com.elnevio.designposter.module.home.HomeViewModel

fun HomeViewModelCreator(thisComponent: c, it: a_2): HomeViewModel {
    return HomeViewModel(thisComponent.c(null, Application::class, null) as Application)
}
