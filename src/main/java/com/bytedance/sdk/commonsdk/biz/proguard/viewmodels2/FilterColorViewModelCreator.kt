/*
 * Makes a FilterColorViewModel from thisComponent.c's result for Application::class. The hard cast
 * to Application throws when that result is null or not an Application.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodels2

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.vl.c
import com.elnevio.designposter.module.tools.filter.FilterColorViewModel

fun FilterColorViewModelCreator(
    thisComponent: c,
    it: a_2,
): FilterColorViewModel {
    return FilterColorViewModel(thisComponent.c(null, Application::class, null) as Application)
}
