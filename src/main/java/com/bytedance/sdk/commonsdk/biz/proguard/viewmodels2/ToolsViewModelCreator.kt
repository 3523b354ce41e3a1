/*
 * Creates a ToolsViewModel from thisComponent.c's result for Application::class. The result is
 * forced to Application, and the cast throws if it is null or another type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodels2

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.vl.c
import com.elnevio.designposter.module.tools.ToolsViewModel

fun ToolsViewModelCreator(thisComponent: c, it: a_2): ToolsViewModel {
    return ToolsViewModel(thisComponent.c(null, Application::class, null) as Application)
}
