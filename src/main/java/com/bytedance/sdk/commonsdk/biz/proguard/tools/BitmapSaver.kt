/*
 * Saves a Bitmap in two ways: saveBitmapToCache writes a quality-100 JPEG under cacheDir/my_dir
 * and returns its absolute path or an empty string, and saveBitmapToPictures hands the work to
 * MediaUtils and reports whether a file came back.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.content.Context
import android.graphics.Bitmap
import com.bytedance.sdk.commonsdk.biz.proguard.utils.MediaUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 保存图片
 */
object BitmapSaver {

    // 保存图片到缓存目录
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): String {
        // The name is image_ plus the current epoch milliseconds and has no file extension.
        val fileName = "image_${System.currentTimeMillis()}"
        // 获取缓存目录路径
        val cacheDir: String = context.cacheDir.getPath()

        val dirName = "my_dir"
        // 获取自定义目录路径
        val dirPath: String = cacheDir + File.separator + dirName
        // 创建文件夹
        val dir = File(dirPath)
        // mkdirs also creates missing parents; its result is not checked, so a failure only
        // surfaces when the stream is opened.
        if (!dir.exists() || !dir.isDirectory) {
            dir.mkdirs()
        }
        // 图片文件路径
        val filePath: String = dirPath + File.separator + fileName
        val file = File(filePath)
        var outputStream: FileOutputStream? = null
        // Stays false if opening the stream throws or compress returns false, and either case
        // makes the method return an empty string.
        var written = false
        try {
            outputStream = FileOutputStream(file)
            // 压缩并写入文件
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        } catch (e: IOException) {
            // A failed write is logged; an empty path tells the caller it failed.
            e.printStackTrace()
        } finally {
            // 关闭流
            try {
                // outputStream is null when the FileOutputStream constructor threw, and then the
                // ?. calls skip both flush and close.
                outputStream?.flush()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // 返回图片文件绝对路径 (empty when nothing was written)
        return if (written) file.getAbsolutePath() else ""
    }

    fun saveBitmapToPictures(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ): Boolean {
        // Pictures下的子目录（MediaUtils 会拼成 Pictures/Poster）
        val picturesDir = "Poster"
        val savedFile = with(MediaUtils) { bitmap.saveBitmap(context, picturesDir, fileName) }
        return savedFile != null
    }

}
