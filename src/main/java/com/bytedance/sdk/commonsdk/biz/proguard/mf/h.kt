package com.bytedance.sdk.commonsdk.biz.proguard.mf

import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.tools.SpanColorizer

object h {
    /** Same as SpanColorizer.highlightText. */
    @JvmStatic
    fun a(textView: TextView, text: String, specifiedTexts: String, color: String) =
        SpanColorizer.highlightText(textView, text, specifiedTexts, color)
}
