/*
 * Static entry points for data-binding expressions. Each bind/set pair forwards its arguments
 * unchanged to BasicBindingAdapter, so any change in visibility or click behavior belongs there.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.xe.BasicBindingAdapter

/** Binding adapters of the VIP page (same as BasicBindingAdapter under other names, plus click action and press alpha). */
object CommonBindingAdapter {
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean?) = BasicBindingAdapter.setVisible(view, visible)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) = BasicBindingAdapter.setVisible(view, visible)

    @JvmStatic
    fun bindOnClick(view: View, listener: View.OnClickListener?, interval: Long?) = BasicBindingAdapter.setOnClick(view, listener, interval)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?, interval: Long?) = BasicBindingAdapter.setOnClick(view, listener, interval)

    /** A click runs [action] (throttled like [bindOnClick]). */
    @JvmStatic
    fun bindClickAction(view: View, action: kotlin.jvm.functions.Function0<Unit>?) =
        BasicBindingAdapter.setOnClick(view, action?.let { a -> View.OnClickListener { a.invoke() } }, null)

    /** The view shows [alpha] while pressed. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun bindPressAlpha(view: View, alpha: Float) {
        // Replaces any touch listener the view already had.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.alpha = alpha
                // Both up and cancel restore full alpha. A press that is dragged off and cancelled
                // still undims the view.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // Returning false leaves the event to normal handling, so the view's click listener
            // still fires after the alpha change.
            false
        }
    }
}
