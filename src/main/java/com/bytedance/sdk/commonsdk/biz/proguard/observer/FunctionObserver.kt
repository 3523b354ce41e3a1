/*
 * Adapts a one-argument Kotlin function into a LiveData Observer by calling it with each delivered
 * value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.observer

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1

class FunctionObserver<T>(val function: Function1<T, Unit>) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
