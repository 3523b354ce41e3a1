/*
 * Loads images for the photo picker through Glide, implementing its ImageEngine interface. Each
 * method first checks the context with isValid and returns silently when it is null or is a
 * finishing or destroyed Activity, so late calls after a screen closes do nothing instead of
 * failing. The load methods also return silently when the ImageView is null, and differ only in
 * sizing: caller-given bounds, or fixed 180 or 200 pixel center-cropped thumbnails. Pause and
 * resume act on Glide's request manager for that context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imageloader

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * Glide 图片加载引擎（相册选择器用）
 */
object GlideImageLoader : ImageEngine {

    /** Glide refuses a destroyed or finishing activity. */
    private fun isValid(context: Context?): Boolean =
        context != null && !(context is Activity && (context.isFinishing || context.isDestroyed))

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!isValid(context) || imageView == null) return
        Glide.with(context!!).load(url).into(imageView)
    }

    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!isValid(context) || imageView == null) return
        Glide.with(context!!).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (!isValid(context) || imageView == null) return
        // Decoding as a Bitmap means an animated source shows a single frame as the album cover.
        Glide.with(context!!).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!isValid(context) || imageView == null) return
        Glide.with(context!!).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context?) {
        if (!isValid(context)) return
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        if (!isValid(context)) return
        Glide.with(context!!).resumeRequests()
    }
}
