/*
 * Shows a remote image full-screen, loads it into the view as a bitmap with Glide, and lets the
 * user close the dialog or save the image as a JPEG to the device gallery. The bitmap field is
 * filled only once the load completes. The download button reads that field and reports a network
 * failure if it is still empty. Otherwise it either hands the image and this dialog to the unlock
 * handler through a callback, or saves the image directly. Each save outcome shows a toast and
 * reports a result string with the url through EventReporter under the bot id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imagedialog

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.commonsdk.biz.proguard.bot.EventReporter
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.paisdk_core.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONObject

class FullscreenImageDialog(
    context: Context,
    private val url: String,
    private val botId: String,
    private val listener: UnlockHandler? = null
) : Dialog(

    context,
    android.R.style.Theme_NoTitleBar
) {
    /**
     * Stays null until Glide delivers the image, so a download click made before that reports
     * "fail_network".
     */
    var bitmap: Bitmap? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.dialog_fullscreen_image)
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
        window?.setLayout(-1, -1)
        var imageView: ImageView = requireViewById(R.id.image_view)
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (resource != null) {
                        imageView.setImageBitmap(resource)
                        this@FullscreenImageDialog.bitmap = resource
                    }
                }
            })

        requireViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        requireViewById<View>(R.id.iv_download).setOnClickListener(DownloadClickListener())
    }

    /**
     * Returns the gallery URI of the saved JPEG, or null when the save fails. On Q and later it
     * first inserts a MediaStore entry and then streams the JPEG into it. Before Q it writes a
     * file into the public Pictures directory and then registers that file's path.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap, fileName: String): Uri? {
        val contentResolver = context.contentResolver
        var imageUri: Uri? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val imageCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.WIDTH, bitmap.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap.height)
            }
            imageUri = contentResolver.insert(imageCollection, contentValues)

            try {
                imageUri?.let {
                    // If no stream can be opened, the method returns null, so the caller treats
                    // the save as failed.
                    val outputStream = contentResolver.openOutputStream(it) ?: return null
                    // Quality 100 is the highest JPEG quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream?.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // the entry left empty is removed, and the save reads as failed
                imageUri?.let { contentResolver.delete(it, null, null) }
                imageUri = null
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
            val file = File(imagesDir, fileName)
            try {
                val outputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()

                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DATA, file.absolutePath)
                }
                // The URI from this insert is the result; if the file write throws first, imageUri
                // stays null.
                imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return imageUri
    }


    /**
     * Wraps the image url and the outcome string in JSON and reports it under this dialog's bot
     * id.
     */
    private fun postResult(result: String) {
        val json = JSONObject()
        json.put("url", url)
        json.put("result", result)
        EventReporter.reportBotImageDownload(botId, json)
    }

    private inner class DownloadClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val image = bitmap
            if (image == null) {
                postResult("fail_network")
                return
            }

            // When a handler exists and allows unlocking, the save is left to it through the
            // callback, and nothing is saved here.
            if (listener != null && listener.canUnlock()) {
                listener.showUnlock(DownloadResultCallback(image, this@FullscreenImageDialog))
                return
            }

            saveImage(image)
        }
    }

    internal fun saveImage(bm: Bitmap) {
        try {
            // The file name is the current time in milliseconds plus ".jpg".
            val fileName = "${System.currentTimeMillis()}.jpg"
            val success = saveBitmapToGallery(bm, fileName) != null
            if (success) {
                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show()
                postResult("success")
            } else {
                // A null URI and any thrown exception lead to the same result: the handler gets
                // error code -10, a failure toast is shown, and "fail_permission" is reported.
                listener?.onUnlockError(PAIError.build(-10, PAIError.msg(-10)))
                Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
                postResult("fail_permission")
            }
        } catch (e: Exception) {
            listener?.onUnlockError(PAIError.build(-10, PAIError.msg(-10)))
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
            postResult("fail_permission")
        }
    }
}
