/*
 * Loads a lookup table image from a stream into GPUImage's lookup filter; the stream is closed
 * even if decoding throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oj

import android.graphics.BitmapFactory
import java.io.InputStream

/** Lookup-table filter; [setLookupTable] reads the 512x512 table image from a stream (and closes it). */
class LookupFilter : jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter() {
    fun setLookupTable(stream: InputStream) {
        stream.use { setBitmap(BitmapFactory.decodeStream(it)) }
    }
}
