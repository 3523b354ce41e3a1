/*
 * Writes the fragment's cutBitmap to the device pictures through BitmapSaver, under a name made
 * from a fixed prefix and the current millisecond time. It toasts the outcome and, only on
 * success, resets the fragment.
 */
package com.elnevio.designposter.module.tools.cutting

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil
import com.bytedance.sdk.commonsdk.biz.proguard.tools.BitmapSaver

/**
 * 保存到本地相册的 Action
 */
class SaveToAlbumAction(private val fragment: ImageCutFragment) : () -> Unit {
    override fun invoke() {
        // A null bitmap means no confirmed cut exists yet.
        if (fragment.cutBitmap != null) {
            val saveResult = BitmapSaver.saveBitmapToPictures(
                fragment.requireContext(),
                fragment.cutBitmap!!,
                "BeautyCamera_" + System.currentTimeMillis()
            )
            if (saveResult) {
                ToastUtil.show(fragment, "已保存至相册")
                fragment.resetCutView()
            } else ToastUtil.show(fragment, "保存失败")
        } else ToastUtil.show(fragment, "保存失败")
    }
}
