/*
 * Captures the filtered image from the fragment's cover view, saves it to the device pictures
 * collection and shows a toast with the outcome.
 */
package com.elnevio.designposter.module.tools.toning

import com.bytedance.sdk.commonsdk.biz.proguard.tools.BitmapSaver
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper

class SaveToAlbumAction(val fragment: BWColorFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.viewBinding
        val bitmap = binding.ivCover.capture()
        val message = if (bitmap == null)
            "保存失败"
        else {
            // The millisecond timestamp gives each save a different file name.
            val filename = "BeautyCamera_${System.currentTimeMillis()}"
            if (BitmapSaver.saveBitmapToPictures(
                    fragment.requireContext(),
                    bitmap,
                    filename
                )
            ) "已保存至相册" else "保存失败"
        }
        ToastHelper.show(fragment, message)
    }
}
