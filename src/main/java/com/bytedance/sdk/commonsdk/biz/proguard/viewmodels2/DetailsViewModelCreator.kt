/*
 * Creates a DetailsViewModel from the value thisComponent.c gives for Application::class. That
 * value is cast to Application, and the cast throws if it is null or another type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodels2

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.vl.c
import com.elnevio.designposter.module.home.details.DetailsViewModel

fun DetailsViewModelCreator(thisComponent: c, it: a_2): DetailsViewModel {
    return DetailsViewModel(thisComponent.c(null, Application::class, null) as Application)
}
