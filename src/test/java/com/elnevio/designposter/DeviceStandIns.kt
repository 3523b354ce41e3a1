/*
 * Sets up Robolectric storage for tests that save images. install() mounts external storage and
 * registers MediaStoreStandIn, and albumImages() reads back the rows written to the images
 * collection, closing the cursor when done.
 */
package com.elnevio.designposter

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import com.elnevio.standin.MediaStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The device's storage as the start command and every test set it up: external storage mounted, the media store stand-in. */
object DeviceStandIns {
    @JvmStatic
    fun install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Registered under MediaStore.AUTHORITY, so the app's content-resolver inserts and the
        // albumImages() queries both reach this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    /** The album's images, newest first: (folder, file). */
    @JvmStatic
    fun albumImages(context: Context): List<Pair<String, File>> = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaColumns.RELATIVE_PATH, MediaColumns.DATA), null, null, null
    )!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to File(c.getString(1)) else null }.toList() }
}
