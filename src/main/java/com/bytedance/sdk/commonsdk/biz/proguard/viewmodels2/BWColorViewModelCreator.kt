/*
 * Builds a BWColorViewModel from the result of thisComponent.c with Application::class, cast to
 * Application. A null or differently typed result makes the cast throw.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodels2

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.vl.c
import com.elnevio.designposter.module.tools.toning.BWColorViewModel

fun BWColorViewModelCreator(thisComponent: c, it: a_2): BWColorViewModel {
    return BWColorViewModel(thisComponent.c(null, Application::class, null) as Application)
}
