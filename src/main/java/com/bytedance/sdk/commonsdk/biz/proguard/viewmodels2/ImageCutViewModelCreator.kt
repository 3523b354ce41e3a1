/*
 * Constructs an ImageCutViewModel from the Application::class lookup through thisComponent.c. The
 * hard cast throws if that lookup returns null or something other than an Application.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodels2

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.vl.c
import com.elnevio.designposter.module.tools.cutting.ImageCutViewModel

fun ImageCutViewModelCreator(thisComponent: c, it: a_2): ImageCutViewModel {
    return ImageCutViewModel(thisComponent.c(null, Application::class, null) as Application)
}
