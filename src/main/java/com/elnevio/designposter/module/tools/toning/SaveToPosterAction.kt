/*
 * Captures the filtered image, writes it to the app cache and records the cached path with the
 * save time through CollectStore, then shows a toast with the outcome.
 */
package com.elnevio.designposter.module.tools.toning

import com.bytedance.sdk.commonsdk.biz.proguard.tools.BitmapSaver
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.bytedance.sdk.commonsdk.biz.proguard.tools.DateFormatUtil
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper
import com.elnevio.designposter.data.bean.CollectData

class SaveToPosterAction(val fragment: BWColorFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.viewBinding
        val bitmap = binding.ivCover.capture()
        val message = if (bitmap == null) "保存失败"
        else {
            val path = BitmapSaver.saveBitmapToCache(fragment.requireContext(), bitmap)
            // An empty path means the cache write failed, so nothing is recorded.
            if (path.isEmpty()) "保存失败"
            else {
                val timestamp = System.currentTimeMillis()
                // One timestamp feeds both the raw and the formatted time, so the two always
                // agree.
                val dateTime = DateFormatUtil.formatDate(timestamp)
                val data = CollectData(path, timestamp, dateTime)
                CollectStore.addCollect(fragment.requireContext(), data)
                "已保存至我的海报"
            }
        }
        ToastHelper.show(fragment, message)
    }
}
