/*
 * Captures the displayed cover, writes it to the app cache and records that file as a collect
 * entry through CollectStore, then shows a success or failure toast.
 */
package com.elnevio.designposter.module.home.details

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil
import com.bytedance.sdk.commonsdk.biz.proguard.tools.BitmapSaver
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.bytedance.sdk.commonsdk.biz.proguard.tools.DateFormatUtil
import com.elnevio.designposter.data.bean.CollectData

class SaveToPosterAction(private val fragment: DetailsFragment) : Function0<Unit> {
    override fun invoke() {
        val bitmap = fragment.getBinding().ivCover.capture()
        val message = if (bitmap != null) {
            val context = fragment.requireContext()
            val cachePath = BitmapSaver.saveBitmapToCache(context, bitmap)
            // An empty path from saveBitmapToCache marks a failed write, and in that case no entry
            // is added.
            if (cachePath.isNotEmpty()) {
                // One timestamp feeds both the raw and the formatted time fields, so the entry's
                // two times always agree.
                val currentTime = System.currentTimeMillis()
                val formattedDateTime = DateFormatUtil.formatDate(currentTime)
                CollectStore.addCollect(fragment.requireContext(), CollectData(
                    cachePath,
                    currentTime,
                    formattedDateTime,
                    1))
                "已保存至我的海报"
            } else {
                "保存失败"
            }
        } else {
            "保存失败"
        }
        ToastUtil.showToast(fragment, message)
    }
}
