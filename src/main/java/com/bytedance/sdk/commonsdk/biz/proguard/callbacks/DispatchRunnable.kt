/*
 * Runnable that branches on kind: zero passes the target, cast to Carousel, to Carousel.a, and any
 * other value invokes the target as a no-argument function.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks

import androidx.constraintlayout.helper.widget.Carousel

internal class DispatchRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            // The cast throws ClassCastException if kind is 0 but the target is not a Carousel.
            Carousel.a(target as Carousel)
        } else {
            (target as Function0<Unit>).invoke()
        }
    }
}
