/*
 * Adapts a View click into a call on a Listener that also receives the fixed source id given at
 * construction, so one listener can serve many views.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.view.View

/** Click listener of a bound view that reports the click with the view's callback id. */
open class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The id comes from construction, not from the clicked view.
        listener._internalCallbackOnClick(sourceId, v)
    }

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View)
    }
}
