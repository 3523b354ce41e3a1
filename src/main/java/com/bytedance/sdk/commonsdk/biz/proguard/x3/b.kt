package com.bytedance.sdk.commonsdk.biz.proguard.x3

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.utils.MediaUtils

object b {
    /** Copies [text] to the clipboard. */
    @JvmStatic
    fun a(context: Context, text: String) {
        with(MediaUtils) { text.copyToClipboard(context) }
    }
}
