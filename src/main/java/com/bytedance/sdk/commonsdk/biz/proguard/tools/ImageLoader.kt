/*
 * Wraps Glide loads into an ImageView and returns early without loading when the view's context is
 * a finishing Activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.commonsdk.biz.proguard.a6.DpUtil

/**
 * 图片加载工具。
 */
object ImageLoader {

    /**
     * 带圆角变换加载图片（[imageView] 所在 Activity 未结束时）。
     */
    @JvmStatic
    fun loadImageWithTransform(imageView: ImageView, url: String, corner: Int) {
        if (imageView.context is Activity && (imageView.context as Activity).isFinishing) return
        val manager = Glide.with(imageView.context)
        // The radius is DpUtil.dp2px of corner raised to at least 1, so a corner of 0 or less
        // still gives RoundedCorners a positive radius.
        val corners = RoundedCorners(DpUtil.dp2px(corner.toFloat()).coerceAtLeast(1))
        // CenterCrop runs before the corners, so the rounding applies to the cropped image.
        manager.load(url)
            .transform(CenterCrop(), corners)
            .into(imageView)
    }

    /**
     * 以 Bitmap 形式加载图片（[imageView] 所在 Activity 未结束时）。
     */
    @JvmStatic
    fun loadImageBitmap(imageView: ImageView, uri: String) {
        if (imageView.context is Activity) {
            if ((imageView.context as Activity).isFinishing) return
        }

        // asBitmap decodes to a single Bitmap, so animated sources show only one frame.
        Glide.with(imageView.context)
            .asBitmap()
            .load(uri)
            .into(imageView)
    }
}
