/*
 * Saves a bitmap as a full-quality JPEG into a Pictures subfolder of shared storage, and copies
 * text to the system clipboard. On Android Q and above the image goes through a MediaStore insert
 * and the returned content URI is handed back. Below Q it is written straight to a file and
 * announced to the media scanner, and a file URI is returned. Unmounted storage, a failed insert
 * or stream, a failed compress or an IOException all give null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object MediaUtils {
    @JvmStatic
    fun Bitmap.saveBitmap(context: Context, dir: String, fileName: String): Uri? {
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so any other storage state returns
        // null before anything is written.
        if ("mounted" != Environment.getExternalStorageState()) return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 高版本
                val contentValues = ContentValues().apply {
                    // The display name drops a trailing .jpg and then .jpeg, so "a.jpg" becomes
                    // "a"; the MIME type supplies the extension instead.
                    put(
                        MediaStore.Images.Media.DISPLAY_NAME,
                        fileName.removeSuffix(".jpg").removeSuffix(".jpeg")
                    )
                    put(MediaStore.Images.Media.DESCRIPTION, "This is an $dir image")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    // With dir "Posters" the image is placed under Pictures/Posters relative to
                    // the shared storage root.
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dir)
                }
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // insert or openOutputStream can each give null, and either case leads to a null
                // result.
                val outputStream = uri?.let { context.contentResolver.openOutputStream(it) }
                if (outputStream != null) {
                    // Quality 100 is the maximum JPEG quality. The stream is flushed and closed,
                    // also when writing fails, before the result is checked.
                    val result = outputStream.use {
                        compress(Bitmap.CompressFormat.JPEG, 100, it).also { _ -> it.flush() }
                    }
                    if (result) {
                        uri
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                // 低版本
                val storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + dir
                val appDir = File(storePath)
                if (!appDir.exists()) {
                    // mkdir creates only the last folder and its result is ignored; if the folder
                    // is still missing, FileOutputStream throws an IOException and the catch
                    // returns null.
                    appDir.mkdir()
                }
                // A name like "a.png" becomes "a.png.jpg", while "a.jpg" or "a.jpeg" is kept
                // unchanged.
                val file = if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")) {
                    File(storePath, fileName)
                } else {
                    File(storePath, "$fileName.jpg")
                }
                val result = FileOutputStream(file).use {
                    compress(Bitmap.CompressFormat.JPEG, 100, it).also { _ -> it.flush() }
                }
                if (result) {
                    val uri = Uri.fromFile(file)
                    // The scan broadcast lets the media store pick up the new file so it shows in
                    // galleries.
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                    uri
                } else {
                    null
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here, so other exceptions from the resolver or the file
            // system reach the caller.
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun String.copyToClipboard(context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "code" is the clip's label, and the receiver string is the copied text.
        val clip = ClipData.newPlainText("code", this)
        clipboard.setPrimaryClip(clip)
    }
}
