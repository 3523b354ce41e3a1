/*
 * Writes cutBitmap into the cache, then records a CollectData entry with the returned path, a
 * timestamp and that timestamp's formatted date. On success it toasts and resets the fragment.
 */
package com.elnevio.designposter.module.tools.cutting

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil
import com.bytedance.sdk.commonsdk.biz.proguard.tools.BitmapSaver
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.bytedance.sdk.commonsdk.biz.proguard.tools.DateFormatUtil
import com.elnevio.designposter.data.bean.CollectData

/**
 * 保存到我的海报的 Action
 */
class SaveToPosterAction(private val fragment: ImageCutFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.cutBitmap != null) {
            val path = BitmapSaver.saveBitmapToCache(fragment.requireContext(), fragment.cutBitmap!!)
            // An empty path counts as a failed write, and then nothing is added to the store.
            if (path.isNotEmpty()) {
                // A single time value feeds both the raw and the formatted fields, so the two
                // always match.
                val time = System.currentTimeMillis()
                val date = DateFormatUtil.formatDate(time)
                CollectStore.addCollect(
                    fragment.requireContext(),
                    CollectData(path, time, date)
                )
                ToastUtil.show(fragment, "已保存至我的海报")
                fragment.resetCutView()
            } else ToastUtil.show(fragment, "保存失败")
        } else ToastUtil.show(fragment, "保存失败")
    }
}
