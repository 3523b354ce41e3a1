/*
 * Adapts a lambda to a LiveData Observer, passing each changed value straight to it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.observers

import androidx.lifecycle.Observer

class LiveDataObserverAdapter<T>(private val callback: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
