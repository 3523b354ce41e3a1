/*
 * Installs, as the view's click listener, a ViewClickListener built from the constant 2, the
 * callback and the view itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.viewclick.ViewClickListener

/**
 * setClickAction —— 给 View 设置点击监听，点击时回调 onViewClick。
 */
fun setClickAction(view: View, onViewClick: ((View) -> Unit)?) {
    view.setOnClickListener(ViewClickListener(2, onViewClick, view))
}
