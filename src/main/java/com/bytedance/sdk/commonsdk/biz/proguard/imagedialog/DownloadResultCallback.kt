/*
 * Saves the given bitmap through the dialog only when the host's unlock flow reports success. A
 * refused unlock does nothing, and the unlock model is never read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imagedialog

import android.graphics.Bitmap
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIUnlockModel

/** End of the host's unlock flow for a download: saves the bitmap only when unlocked. */
class DownloadResultCallback(private val bitmap: Bitmap, private val dialog: FullscreenImageDialog) : UnlockCallback {
    override fun onConfirm(unlock: Boolean, model: PAIUnlockModel?) {
        if (unlock) dialog.saveImage(bitmap)
    }
}
