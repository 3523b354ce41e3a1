/*
 * Runs as a TaskRunner task. doInBackground walks pendingMap and copies each local item's file,
 * read from a file path or a content URI, into a path from FileCopier.createOutputPath. It writes
 * the new path into the item's sandboxPath and, when fragment.r.e0 is set, into compressPath, then
 * removes the item from the map. It returns resultList itself, not a copy, and onSuccess passes
 * that list to fragment.s(). Items are updated in place, so resultList shows the new paths only if
 * it holds the same MediaItem objects.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cache

import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.entity.MediaItem
import com.bytedance.sdk.commonsdk.biz.proguard.media.ContentStreams
import com.bytedance.sdk.commonsdk.biz.proguard.media.MediaPaths
import com.bytedance.sdk.commonsdk.biz.proguard.picker.PickerConfig
import com.bytedance.sdk.commonsdk.biz.proguard.storage.FileCopier
import com.bytedance.sdk.commonsdk.biz.proguard.thread.TaskRunner
import com.luck.picture.lib.basic.PictureCommonFragment
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap

// Copies each pending media item to a new output file in the background and records the copied path.
class ImageSaveTask(
    val fragment: PictureCommonFragment,
    val resultList: ArrayList<*>,
    val pendingMap: ConcurrentHashMap<String, MediaItem>
) : TaskRunner.SimpleTask<Any?>() {

    override fun doInBackground(): Any {
        for ((_, item) in pendingMap) {
            val mediaItem = item as MediaItem
            // Items that already have a sandboxPath are skipped unless r.e0 is set; with r.e0 set,
            // every item is copied again.
            if (!fragment.r.e0 && !TextUtils.isEmpty(mediaItem.sandboxPath)) {
                continue
            }

            val config = PickerConfig.activityHolder
            fragment.l()
            val originalPath = mediaItem.path
            val customFileName = mediaItem.fileName
            // config.value is cast outside the try, so a null or non-FragmentActivity value throws
            // here and ends the whole loop instead of just this item.
            val appContext = config.value as FragmentActivity
            var albumOutputPath: String?
            try {
                // Remote paths are not copied and keep a null output path, so an empty sandboxPath
                // stays null and, with r.e0 set, compressPath is cleared.
                if (!MediaPaths.isRemote(originalPath)) {
                    albumOutputPath = FileCopier.createOutputPath(appContext, customFileName)
                    // Paths that MediaPaths.isContentUri accepts are opened through
                    // ContentStreams; any other path is opened as a plain file.
                    val inputStream = if (MediaPaths.isContentUri(originalPath)) {
                        ContentStreams.openInputStream(appContext, Uri.parse(originalPath))
                    } else {
                        FileInputStream(originalPath)
                    }
                    // A failed copy, or any exception, leaves albumOutputPath null. sandboxPath or
                    // compressPath may then be set to null below. Both streams are closed either way.
                    inputStream.use {
                        FileOutputStream(albumOutputPath).use { outputStream ->
                            if (!FileCopier.copy(inputStream, outputStream)) {
                                albumOutputPath = null
                            }
                        }
                    }
                } else {
                    albumOutputPath = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                albumOutputPath = null
            }
            // This is checked after the copy attempt: an empty path skips the map update below, so
            // that item stays in pendingMap.
            if (TextUtils.isEmpty(originalPath)) {
                continue
            }
            // The item is looked up again by its path, so it is updated and removed only when
            // pendingMap is keyed by that same path; ConcurrentHashMap allows this removal while
            // the for loop is still iterating.
            pendingMap[originalPath]?.let {
                if (TextUtils.isEmpty(it.sandboxPath)) {
                    // An existing sandboxPath is kept; only an empty one takes the new copy's
                    // path.
                    it.sandboxPath = albumOutputPath
                }
                if (fragment.r.e0) {
                    it.compressPath = albumOutputPath
                    // isCompressed follows the copy result: a failed copy gives compressPath null
                    // and isCompressed false.
                    it.isCompressed = !TextUtils.isEmpty(albumOutputPath)
                }
                pendingMap.remove(originalPath)
            }
        }
        return resultList
    }

    override fun onSuccess(result: Any?) {
        val processedList = result as ArrayList<*>
        // The task removes itself through TaskRunner.cancel before the list is handed to
        // fragment.I() and fragment.s().
        TaskRunner.cancel(this)
        fragment.I()
        fragment.s(processedList)
    }

}
