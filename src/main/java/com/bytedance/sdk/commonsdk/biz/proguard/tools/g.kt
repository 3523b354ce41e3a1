package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.content.Context
import android.graphics.Bitmap

/** [BitmapSaver] under its short name. */
object g {
    /** to the cache folder of my posters; the file path */
    @JvmStatic
    fun a(context: Context, bitmap: Bitmap): String = BitmapSaver.saveBitmapToCache(context, bitmap)

    /** to the album; whether it was saved */
    @JvmStatic
    fun b(context: Context, bitmap: Bitmap, fileName: String): Boolean =
        BitmapSaver.saveBitmapToPictures(context, bitmap, fileName)
}
