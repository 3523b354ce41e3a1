package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.view.View

/** [setClickAction] under its short name. */
object d {
    @JvmStatic
    fun a(view: View, onViewClick: ((View) -> Unit)?) = setClickAction(view, onViewClick)
}
