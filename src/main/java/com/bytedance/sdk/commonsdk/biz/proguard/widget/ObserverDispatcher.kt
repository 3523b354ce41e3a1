/*
 * Activity counterpart of FragmentObserver. With type 0, each value is cast to a nullable
 * PageState and handed to the BaseVMActivity's onPageStateChanged; with any other type, obj is
 * invoked as a one-argument function.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMActivity
import kotlin.jvm.functions.Function1

class ObserverDispatcher : Observer<Any?> {
    val obj: Any?
    val type: Int

    constructor(obj: Any?, type: Int) {
        this.obj = obj
        this.type = type
    }

    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                val activity = this.obj as BaseVMActivity<*>
                val state = obj as PageState?
                activity.onPageStateChanged(state)
            }

            else -> {
                // The function's return value is discarded, since onChanged returns nothing.
                val function = this.obj as Function1<Any?, *>
                function(obj)
            }

        }
    }
}
