/*
 * Offers two ways to keep the filtered image, and both start from a bitmap captured from the
 * fragment's cover view. The first option writes the bitmap to the device pictures with a
 * time-stamped name and shows a success or failure toast. The second writes it to the app cache
 * and, only when a path comes back, records a CollectData entry with that path, the raw timestamp
 * and its formatted date. As a () -> Unit, it fits wherever a no-argument callback is expected.
 */
package com.elnevio.designposter.module.tools.filter

import com.bytedance.sdk.commonsdk.biz.proguard.tools.BitmapSaver
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.bytedance.sdk.commonsdk.biz.proguard.tools.DateFormatUtil
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper
import com.elnevio.designposter.data.bean.CollectData
import com.elnevio.designposter.module.dialog.SelectPicDialogHelper

class ShowSaveOptionsAction(private val fragment: FilterColorFragment) : () -> Unit {
    override fun invoke() {
        SelectPicDialogHelper(fragment.requireContext()).showSelectPicDialog(
            "保存到本地相册",
            "保存到我的海报",
            {
                val binding = fragment.getBinding()
                // Captured when the option is tapped, so the bitmap carries whatever filter is
                // applied at that moment.
                val bitmap = binding.ivCover.capture()
                // When capture returns null, this option shows no toast, while the second option
                // reports failure.
                if (bitmap != null) {
                    val saved = BitmapSaver.saveBitmapToPictures(
                        fragment.requireContext(),
                        bitmap,
                        "designposter_${System.currentTimeMillis()}"
                    )
                    ToastHelper.show(fragment, if (saved) "照片已保存至相册" else "保存失败")
                }
            },
            {
                val binding = fragment.getBinding()
                val bitmap = binding.ivCover.capture()
                val msg = if (bitmap != null) {
                    val path = BitmapSaver.saveBitmapToCache(fragment.requireContext(), bitmap)
                    // An empty path counts as a failed save, so no entry is recorded.
                    if (path.isNotEmpty()) {
                        val timestamp = System.currentTimeMillis()
                        // The date is formatted from the same timestamp stored beside it, so the
                        // two fields always describe one moment.
                        val formattedDate = DateFormatUtil.formatDate(timestamp)
                        CollectStore.addCollect(
                            fragment.requireContext(),
                            CollectData(path, timestamp, formattedDate)
                        )
                        "已保存至我的海报"
                    } else "保存失败"
                } else "保存失败"

                ToastHelper.show(fragment, msg)
            }
        )
    }
}
