/*
 * Converts picker results into PhotoSelectorResult entries holding file name, real path and path,
 * and hands the whole list to the wrapped function once. Empty selections and cancels never reach
 * the callback, so it never receives an empty list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imageloader

import com.welsalia.idcardcheck.module.utils.PhotoSelectorUtil.PhotoSelectorResult
import com.bytedance.sdk.commonsdk.biz.proguard.inject.ComponentResolver
import com.bytedance.sdk.commonsdk.biz.proguard.media.MediaItem
import com.bytedance.sdk.commonsdk.biz.proguard.selector.ResultCallback
import com.squareup.moshi.Moshi

/**
 * 图片选择结果回调
 */
class PhotoSelectCallback(@JvmField val callback: Function1<List<PhotoSelectorResult>, Unit>) : ResultCallback<MediaItem> {
    override fun onPhotosSelected(result: ArrayList<MediaItem>) {
        if (result.isNotEmpty()) {
            val saveResult = result.map { media ->
                ComponentResolver.get<Moshi>(Moshi::class.java, null, null).adapter(MediaItem::class.java).toJson(media)
                PhotoSelectorResult(media.fileName, media.realPath, media.path)
            }
            ComponentResolver.get<Moshi>(Moshi::class.java, null, null).adapter(List::class.java).toJson(saveResult)
            // The list keeps the order of the picker's result, one entry per selected item.
            callback(saveResult)
        }
    }

    /**
     * Cancelling the picker leaves the wrapped callback uncalled.
     */
    override fun onCancel() {

    }
}
