package com.elnevio.designposter.module.tools.toning

import com.bytedance.sdk.commonsdk.biz.proguard.tools.b
import com.bytedance.sdk.commonsdk.biz.proguard.tools.g
import com.bytedance.sdk.commonsdk.biz.proguard.tools.i
import com.bytedance.sdk.commonsdk.biz.proguard.s3.e
import com.elnevio.designposter.data.bean.CollectData

class SaveToPosterAction(val fragment: BWColorFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.viewBinding
        // Both early failures below report the same message and store nothing.
        val bitmap = binding.ivCover.capture()
        val message = if (bitmap == null) "保存失败"
        else {
            val path = g.a(fragment.requireContext(), bitmap)
            // An empty path counts as failure, so no record is created.
            if (path.isEmpty()) "保存失败"
            else {
                // One timestamp feeds both the numeric time and the formatted dateTime, so the two
                // always agree.
                val timestamp = System.currentTimeMillis()
                val dateTime = b.a(timestamp)
                val data = CollectData(path, timestamp, dateTime)
                i.d(fragment.requireContext(), data)
                "已保存至我的海报"
            }
        }
        e.d(fragment, message)
    }
}
