/*
 * Captures the displayed cover and saves it to the device's pictures with a timestamped name. It
 * then shows one toast, and the failure message is the same whether capture or saving failed.
 */
package com.elnevio.designposter.module.home.details

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil
import com.bytedance.sdk.commonsdk.biz.proguard.tools.BitmapSaver

class SaveToAlbumAction(private val fragment: DetailsFragment) : Function0<Unit> {
    override fun invoke() {
        val bitmap = fragment.getBinding().ivCover.capture()
        val message = if (bitmap != null) {
            val context = fragment.requireContext()
            // The millisecond suffix gives saves made at different milliseconds different file
            // names.
            val saved = BitmapSaver.saveBitmapToPictures(
                context,
                bitmap,
                "BeautyCamera_${System.currentTimeMillis()}"
            )
            if (saved) "已保存至相册" else "保存失败"
        } else {
            "保存失败"
        }
        ToastUtil.showToast(fragment, message)
    }
}
