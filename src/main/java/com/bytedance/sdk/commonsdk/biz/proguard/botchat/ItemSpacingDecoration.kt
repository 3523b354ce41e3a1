/*
 * Adds a gap above every chat row, including the first, by converting the dp spacing to pixels
 * with the row's display density.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.botchat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical space between chat rows.
 */
class ItemSpacingDecoration(private val spaceDp: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The product is truncated toward zero: 8 dp at density 2.75 gives 22 px.
        outRect.top = (spaceDp * view.resources.displayMetrics.density).toInt()
    }
}
