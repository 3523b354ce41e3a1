@file:JvmName("TextDetector")

package com.bytedance.sdk.commonsdk.biz.proguard.text

import java.io.EOFException

import okio.Buffer

/**
 * Checks whether this buffer probably holds plain text: none of its first code points
 * may be a control character other than whitespace.
 *
 * Only the first 64 bytes (at most 16 code points) are inspected.
 */
fun Buffer.isPlainText(): Boolean {
    return try {
        val head = Buffer()
        copyTo(head, 0, size.coerceAtMost(64))
        for (i in 0..15) {
            if (head.exhausted()) {
                break
            }
            val codePoint = head.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        // A multi-byte code point cut off at the 64-byte limit makes readUtf8CodePoint throw
        // EOFException, so that buffer is reported as not plain text.
        false
    }
}
