package com.bytedance.sdk.commonsdk.biz.proguard.span

import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.tools.SpanColorizer

/** Shows [text] with every occurrence of [specified] in [color] (see [SpanColorizer]). */
fun TextView.highlightText(text: String, specified: String, color: String) =
    SpanColorizer.highlightText(this, text, specified, color)
