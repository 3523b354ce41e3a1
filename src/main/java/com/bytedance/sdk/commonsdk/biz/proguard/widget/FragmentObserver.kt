/*
 * LiveData observer whose type picks the target. Type 0 casts each value to a nullable PageState
 * and forwards it to the BaseVMFragment's onPageStateChanged. Any other type calls obj as a
 * one-argument function with the raw value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMFragment
import kotlin.jvm.functions.Function1

class FragmentObserver : Observer<Any?> {
    val type: Int
    val obj: Any?

    constructor(obj: Any?, type: Int) {
        this.type = type
        this.obj = obj
    }

    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                val fragment = this.obj as BaseVMFragment<*>
                // A null value passes through as a null state; a value of any other type throws
                // ClassCastException.
                val state = obj as PageState?
                fragment.onPageStateChanged(state)
            }

            else -> {
                val block = this.obj as Function1<Any?, *>
                block(obj)
            }
        }
    }
}
