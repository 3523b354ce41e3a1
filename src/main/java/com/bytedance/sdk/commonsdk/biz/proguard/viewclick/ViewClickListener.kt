/*
 * Forwards a click to an optional callback, passing the view that was actually clicked; with a
 * null callback the click does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewclick

import android.view.View

/** Click listener that hands the clicked view to [onViewClick] ([kind] 2: a view action). */
class ViewClickListener(
    private val kind: Int,
    private val onViewClick: ((View) -> Unit)?,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        onViewClick?.invoke(v)
    }
}
