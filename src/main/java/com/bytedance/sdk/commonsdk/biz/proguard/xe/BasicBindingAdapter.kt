/*
 * Static view helpers for data binding: visibility, throttled click listeners and image resources.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.xe

import android.os.SystemClock
import android.view.View
import android.widget.ImageView

/** Binding adapters: visibility, throttled clicks, image resource. */
object BasicBindingAdapter {
    private const val DEFAULT_CLICK_INTERVAL = 500L

    /** VISIBLE when [visible] is true, else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        // Null counts as false, so an unbound value hides the view and does not leave it visible.
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** Sets [listener], ignoring a click that follows the last one within [interval] ms (default 500). */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?, interval: Long?) {
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        val gap = interval ?: DEFAULT_CLICK_INTERVAL
        // Each call keeps its own last-click time inside the new listener, so installing a
        // listener again resets the throttle.
        var last = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            // The first click always passes. With a gap of 500, clicks at 1000, 1300 and 1600 fire
            // at 1000 and 1600; the click at 1300 is dropped and does not move last.
            if (last == 0L || now - last >= gap) {
                last = now
                listener.onClick(v)
            }
        }
    }

    /** Shows drawable [resId]; 0 clears the image. */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
