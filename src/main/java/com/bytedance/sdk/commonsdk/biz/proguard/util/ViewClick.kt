package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.view.View

/** Extension form of [com.bytedance.sdk.commonsdk.biz.proguard.tools.setClickAction]. */
fun View.setClickAction(onViewClick: ((View) -> Unit)?) =
    com.bytedance.sdk.commonsdk.biz.proguard.tools.setClickAction(this, onViewClick)
