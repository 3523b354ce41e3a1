package com.bytedance.sdk.commonsdk.biz.proguard.imageloader

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.a_2
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bytedance.sdk.commonsdk.biz.proguard.imageengine.ImageLoaderEngine
import com.bytedance.sdk.commonsdk.biz.proguard.transform.ImageTransformation
import com.bytedance.sdk.commonsdk.biz.proguard.util.ContextChecker
import com.luck.picture.lib.photoview.PhotoView

/**
 * Glide 图片加载引擎
 */
object GlideImageLoader : ImageLoaderEngine {

    override fun loadImage(context: Context?, imageView: PhotoView?, url: String?, maxWidth: Int, maxHeight: Int) {
        // An accepted context is assumed non-null by the following !!.
        if (!ContextChecker.isValid(context)) return
        // imageView must be non-null once the context passes the check.
        a_2.c(context!!).f(context).c(url).resize(maxWidth, maxHeight).into(imageView!!)
    }

    override fun loadImageView(context: Context?, url: String?, imageView: ImageView?) {
        if (!ContextChecker.isValid(context)) return
        a_2.c(context!!)
                .f(context)
                .c(url)
                .resize(200, 200)
                .scaleTransform(DownsampleStrategy.c, ImageTransformation())
                .into(imageView!!)
    }

    override fun loadPhoto(context: Context?, url: String?, imageView: PhotoView?) {
        if (!ContextChecker.isValid(context)) return
        a_2.c(context!!)
                .f(context)
                .c(url)
                .into(imageView!!)
    }

    override fun pauseRequests(context: Context?) {
        // No validity check comes first, so a null context throws from !!.
        a_2.c(context!!).f(context).d()
    }

    override fun resumeRequests(context: Context?) {
        a_2.c(context!!).f(context).e()
    }

    /**
     * Does nothing; preloading has no effect with this engine.
     */
    override fun preloadImage(context: Context?, url: String?, imageView: ImageView?) {

    }
}
