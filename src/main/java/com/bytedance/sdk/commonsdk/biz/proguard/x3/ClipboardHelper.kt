/*
 * Static clipboard entry point that delegates to the copyToClipboard extension in MediaUtils.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.x3

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.utils.MediaUtils

object ClipboardHelper {
    /** Copies [text] to the clipboard. */
    @JvmStatic
    fun copy(context: Context, text: String) {
        with(MediaUtils) { text.copyToClipboard(context) }
    }
}
