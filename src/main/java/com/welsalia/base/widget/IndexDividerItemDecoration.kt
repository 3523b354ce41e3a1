/*
 * Reserves space after each item in getItemOffsets and paints the divider into it in onDraw, at
 * the right edge in horizontal lists and the bottom edge otherwise; with no divider set, both do
 * nothing.
 */
package com.welsalia.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [divider] after every item of a list laid out in [orientation] (0 horizontal, 1 vertical):
 * its intrinsic width (horizontal) or height (vertical) is the gap.
 */
class IndexDividerItemDecoration(context: Context?, private val orientation: Int) : RecyclerView.ItemDecoration() {

    var divider: Drawable? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        // Any orientation other than HORIZONTAL counts as vertical, and a negative intrinsic size,
        // as a ColorDrawable reports, counts as zero.
        if (orientation == HORIZONTAL) outRect.set(0, 0, d.intrinsicWidth.coerceAtLeast(0), 0)
        else outRect.set(0, 0, 0, d.intrinsicHeight.coerceAtLeast(0))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        // Only attached children are painted, and the last item gets a divider too.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == HORIZONTAL) {
                val left = child.right
                d.setBounds(left, child.top, left + d.intrinsicWidth.coerceAtLeast(0), child.bottom)
            } else {
                val top = child.bottom
                d.setBounds(child.left, top, child.right, top + d.intrinsicHeight.coerceAtLeast(0))
            }
            d.draw(c)
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
