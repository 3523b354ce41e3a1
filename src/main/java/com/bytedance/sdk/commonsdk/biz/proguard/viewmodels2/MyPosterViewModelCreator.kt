/*
 * Produces a MyPosterViewModel from the value thisComponent.c returns for Application::class. It
 * is cast to Application, so a null or mismatched value throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodels2

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.vl.c
import com.elnevio.designposter.module.poster.MyPosterViewModel

fun MyPosterViewModelCreator(thisComponent: c, it: a_2): MyPosterViewModel {
    return MyPosterViewModel(thisComponent.c(null, Application::class, null) as Application)
}
