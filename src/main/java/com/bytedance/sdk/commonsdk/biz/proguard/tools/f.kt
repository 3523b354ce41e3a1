package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.widget.ImageView

/** [ImageLoader] under its short name. */
object f {
    /** loads the image at [path] (file path or URL) into [imageView] */
    @JvmStatic
    fun b(imageView: ImageView, path: String?) = ImageLoader.loadImageBitmap(imageView, path ?: "")
}
