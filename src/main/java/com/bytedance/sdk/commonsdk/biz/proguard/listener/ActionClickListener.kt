/*
 * One click listener that serves two roles chosen by mode. With mode 0, obj1 is passed as a
 * NavController, obj as an AppBarConfiguration, and the clicked view goes to NavigationUI.f. With
 * any other mode, the job held by obj1, a JobCloser, is cancelled and obj is invoked as a
 * no-argument function.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.bytedance.sdk.commonsdk.biz.proguard.closer.JobCloser
import kotlin.jvm.functions.Function0

class ActionClickListener : View.OnClickListener {
    val obj1: Any?
    val obj: Any?
    val mode: Int

    constructor(mode: Int, obj1: Any?, obj: Any?) {
        this.mode = mode
        this.obj1 = obj1
        this.obj = obj
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> NavigationUI.f(
                obj1 as NavController,
                obj as AppBarConfiguration,
                v
            )

            else -> {
                val instance = obj1 as JobCloser
                val action = obj as Function0<*>
                // A null job is skipped, and the action still runs after it.
                instance.job?.cancel()
                action()
            }
        }
    }
}
