/*
 * Wraps a Kotlin function as a LiveData Observer, passing each value to it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.livedata

import androidx.lifecycle.Observer

class FunctionObserver<T : Any?>(val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        this.function(value)
    }
}
